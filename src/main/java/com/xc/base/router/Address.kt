/*
 * Holds the route path strings that PageRoute passes to ARouter, grouped into one nested object
 * per module. Each path joins a private module prefix with a page name at compile time, so every
 * value is a const string and can also be used in annotations. A page is found only if the path it
 * registers with ARouter equals the string here exactly.
 */
package com.xc.base.router

object Address {


    object Base {
        /**
         * Shared prefix for this module, so Base.container resolves to
         * "/base/activity/ContainerActivity"; ARouter takes the first segment, here "base", as the
         * default group.
         */
        private const val basePath = "/base/activity/"

        /** 占位页 */
        const val container = "${basePath}ContainerActivity"
    }


    object Main {
        /**
         * Main.main becomes "/newMain/activity/mainActivity"; matching is case-sensitive, so the
         * page name must match the target's registered path letter for letter.
         */
        private const val basePath = "/newMain/activity/"
        /** 首页 */
        const val main = "${basePath}mainActivity"
    }


    object Home {
        /**
         * Both routes here share this prefix, e.g. "/newHome/activity/GoodsDetailsActivity"; the
         * home route resolves to a fragment, which PageRoute casts to Fragment.
         */
        private const val basePath = "/newHome/activity/"
        /** 首页 */
        const val home = "${basePath}homeFragment"
        /** 商品详情 */
        const val GoodsDetails = "${basePath}GoodsDetailsActivity"
    }

    object Mine {
        private const val basePath = "/mine/activity/"
        /** 我的 */
        const val mine = "${basePath}mineFragment"
        /** 账单 */
        const val bill = "${basePath}BillActivity"
    }



    object Login {
        private const val basePath = "/newLogin/activity/"
        /** 登录 */
        const val login = "${basePath}LoginActivity"
        /** 验证码登录 */
        const val CodeLogin = "${basePath}CodeLoginBActivity"
    }


    object Borrower {
        /**
         * The plain and Ks identity-card routes are alternative screens, and PageRoute picks one
         * of them from the OCR client type.
         */
        private const val basePath = "/borrower/activity/"
        /** TEST */
        const val text = "${basePath}TextActivity"
        /** 消息中心 */
        const val MessageCentre = "${basePath}MessageCentreActivity"
        /** 身份证认证 */
        const val IdentityCardAttestation = "${basePath}IdentityCardAttestationActivity"
        /** 身份证认证 */
        const val IdentityCardAttestationKs = "${basePath}IdentityCardAttestationKsActivity"
        /** 身份证认证(群接单) */
        const val IdentityCardAttestationGroup = "${basePath}IdentityCardAttestationGroupActivity"
        /** 人脸身份认证 */
        const val FaceAttestation = "${basePath}FaceAttestationActivity"
        /** 个人认证信息 */
        const val AttestationPersonalDetails = "${basePath}AttestationPersonalDetailsActivity"
        /** 联系人认证信息 */
        const val AttestationContacts = "${basePath}AttestationContactsActivity"
        /** 银行卡设置 */
        const val BankCardSetting = "${basePath}BankCardSettingActivity"
        /** 更换银行卡 */
        const val BankCardChange = "${basePath}BankCardChangeActivity"
        /** 优惠券 */
        const val DiscountCoupon = "${basePath}DiscountCouponActivity"
        /** 提额中心 */
        const val LimitCentreList = "${basePath}LimitCentreListActivity"
    }

}
