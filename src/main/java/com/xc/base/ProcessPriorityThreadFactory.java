/*
 * Creates threads in the security manager's thread group, or else the creating thread's group,
 * named with a counter that starts at 1. Each thread sets its own Android thread priority to the
 * value given at construction before it runs its task, and none is a daemon.
 */
package com.xc.base;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义线程工厂
 */
public class ProcessPriorityThreadFactory implements ThreadFactory {
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    //线程优先级
    private int priority;

    public ProcessPriorityThreadFactory(int priority) {
        SecurityManager sm = System.getSecurityManager();
        group = sm != null ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // getAndIncrement keeps the numbers unique even when threads are created concurrently,
        // giving 1, 2, 3 and so on.
        String name = "jz_thread_pool->" + threadNumber.getAndIncrement();
        Thread tr = new Thread(
                group,
                new Runnable() {
                    @Override
                    public void run() {
                        // The priority is applied inside the new thread because
                        // Process.setThreadPriority acts on the calling thread; the check skips
                        // the call when the priority already matches.
                        if (Process.getThreadPriority(Process.myTid()) != priority) {
                            Process.setThreadPriority(priority);//线程优先级
                        }
                        r.run();
                    }
                },
                name, 0);
        if (tr.isDaemon()) {//如果是守护
            tr.setDaemon(false);//不是守护
        }
        return tr;
    }
}
