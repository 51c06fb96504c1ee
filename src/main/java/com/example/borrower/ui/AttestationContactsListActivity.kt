/*
 * Shows the device's contacts in a list and hands the tapped contact's phone number and name back
 * to the calling screen as a result. The binding assigned in onInit must exist before initView and
 * initViewEvent use it.
 */
package com.example.borrower.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.AttestationContactsListAdapter
import com.example.borrower.databinding.BActivityAttestationContactsListBinding
import com.xc.base.entity.ContactsInfo
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.ContactsLoadUtils

/**
 * 选择联系人页面
 */
class AttestationContactsListActivity : BaseActivity() {

    /**
     * Being lateinit, this throws if it is read before onInit assigns it.
     */
    private lateinit var vb: BActivityAttestationContactsListBinding

    private val mAdapter by lazy { AttestationContactsListAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.b_activity_attestation_contacts_list
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BActivityAttestationContactsListBinding
    }

    override fun initView() {
        super.initView()
        // Closing from the header sets no result, so the caller receives the default cancelled
        // result.
        vb.hnvHead.setHead("联系人") {
            finish()
        }
        vb.hnvHead.setTransBg()

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter

        // Contacts load on this call, before the list is shown.
        val mList = ContactsLoadUtils.getContacts(this)
        mAdapter.setNewInstance(mList)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // The extras go onto this activity's own launch intent, which setResult returns to the
        // caller under the keys "phone" and "name".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent.putExtra("phone", (mAdapter.data[position] as ContactsInfo).phoneNumber)
            intent.putExtra("name", (mAdapter.data[position] as ContactsInfo).contactName)
            setResult(RESULT_OK, this.intent)
            finish()
        }
    }

}
