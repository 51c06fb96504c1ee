/*
 * Shows one agreement in the layout's WebView by loading the URL of the entity given to the
 * constructor, which defaults to an empty entity.
 */
package com.example.borrower.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.borrower.databinding.BFragmentBorrowerApplyPdfBinding
import com.xc.base.entity.AgreementListItemEntity

/**
 * 借款协议页：在 WebView 中打开协议地址
 */
class BorrowerApplyPdfFragment(private val item: AgreementListItemEntity = AgreementListItemEntity()) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = BFragmentBorrowerApplyPdfBinding.inflate(inflater, container, false)
        // A null url is replaced with an empty string before loading.
        vb.webView.loadUrl(item.url ?: "")
        return vb.root
    }
}
