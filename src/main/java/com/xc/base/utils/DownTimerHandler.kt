/*
 * Runs one shared countdown on a Handler. startDown sets the count and posts a tick at once. Each
 * tick decrements the count, notifies the single listener and schedules the next tick a second
 * later, until release removes it.
 */
package com.xc.base.utils

import android.os.Handler
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * @ClassName:  DownTimerHandler
 * @Description:倒计时工具类
 */
class DownTimerHandler {

    companion object {
        val sIntance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ DownTimerHandler() }
    }

    private var listener: TimeListener? = null

    private val mDownTimeMax = 60

    private var mCountNum = 60

    private val MSG_CODE = 0x112

    /**
     * A Handler built without a Looper binds to the thread that first touches sIntance. Example:
     * startDown() reports 59 at once and 0 after 59 s, then calls finishDown each second while the
     * count keeps falling.
     */
    private val mHandler = Handler(Handler.Callback {
        if (it.what == MSG_CODE) {
            mCountNum--
            if (mCountNum >= 0) {
                listener?.updateTime(mCountNum)
            } else {
                listener?.finishDown()
            }
            postUpdate()
            true
        } else {
            false
        }
    })


    fun startDown() {
        mCountNum = mDownTimeMax
        // Removing pending ticks first stops two tick chains from running at once after a restart.
        mHandler?.removeMessages(MSG_CODE)
        mHandler?.sendEmptyMessage(MSG_CODE)
    }

    fun startDown(timeMax: Int) {
        mCountNum = timeMax
        mHandler?.removeMessages(MSG_CODE)
        mHandler?.sendEmptyMessage(MSG_CODE)
    }

    fun postUpdate() {
        mHandler?.sendEmptyMessageDelayed(MSG_CODE, 1000)
    }

    fun release(){
        mHandler?.removeMessages(MSG_CODE)
    }


    fun setTimeListener(listener: TimeListener) {
        this.listener = listener
    }

    interface TimeListener {

        fun updateTime(time: Int)

        fun finishDown()
    }
}
