/*
 * Binds the mine screen layout to a VestMineFragment. The layout is a root LinearLayout holding an
 * inner LinearLayout with seven included mine_item rows, plus a TextView, a plain View and a
 * native ad view. Setting the page sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the dirty flags, gives each row one cached click listener that holds the
 * fragment, and runs the rows' own bindings. All dirty state sits in mDirtyFlags under
 * synchronized(this): bits 0x1 to 0x40 are the rows, 0x80 is the page and 0x200 is a full
 * invalidation.
 */
package com.rensaren.xrx.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.AhzyApplication
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.checkAppUpdate
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.anythink.nativead.api.ATNativeAdView
import com.google.gson.internal.PolicyUrls
import com.rensaren.xrx.BR
import com.rensaren.xrx.R
import com.rensaren.xrx.mine.VestMineFragment
import com.rensaren.xrx.mine.VestMineViewModel
import com.rensaren.xrx.permission.VestPermissionActivity
import toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * The 7 passed up is the local field count, matching ids 0 to 6 in onFieldChange. The casts take
 * slots from the 12-entry bindings array in the order the superclass constructor expects them, so
 * slot numbers here must stay in step with sIncludes and sViewsWithIds.
 */
class VestMineFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    VestMineFragmentBinding(bindingComponent, root, 7,
        bindings[3] as MineItemBinding, bindings[7] as MineItemBinding,
        bindings[10] as View, bindings[11] as ATNativeAdView,
        bindings[4] as MineItemBinding, bindings[2] as MineItemBinding,
        bindings[6] as MineItemBinding, bindings[5] as MineItemBinding,
        bindings[8] as MineItemBinding, bindings[9] as TextView) {

    /**
     * Public entry point: mapBindings walks the root once and fills a 12-slot array. Slots 0 and 1
     * are the tagged LinearLayouts, 2 to 8 are the included rows and 9 to 11 are the id-only
     * views. The private constructor then unpacks that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * One cached listener per row. Each is created on the first bind that has a page and is reused
     * afterwards, so a rebind only swaps the fragment held inside it.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnPermissionAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Starts with every bit set. Init's call to invalidateAll replaces this with 0x200 before any
     * bind runs.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout

    /**
     * The order matters: rows are registered as contained bindings so their changes reach
     * onFieldChange, the two layouts drop their tags, the root is tagged with this binding, and
     * only then is a full invalidation scheduled.
     */
    init {
        setContainedBinding(this.aboutUs)
        setContainedBinding(this.account)
        setContainedBinding(this.feed)
        val layout0 = bindings[0] as LinearLayout
        this.mboundView0 = layout0
        layout0.setTag(null)
        val layout1 = bindings[1] as LinearLayout
        this.mboundView1 = layout1
        layout1.setTag(null)
        setContainedBinding(this.permission)
        setContainedBinding(this.privacy)
        setContainedBinding(this.userInfo)
        setContainedBinding(this.version)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only the 0x200 bit, replacing any pending bits rather than OR-ing into them. It also
     * invalidates every row, so the next pass redoes the listeners (0x200 is inside the 0x280
     * mask) and every nested binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x200
        }
        this.permission.invalidateAll()
        this.aboutUs.invalidateAll()
        this.feed.invalidateAll()
        this.userInfo.invalidateAll()
        this.privacy.invalidateAll()
        this.account.invalidateAll()
        this.version.invalidateAll()
        requestRebind()
    }

    /**
     * Checks this binding's own flags under the lock first. Only after that does it ask each row
     * in turn, stopping at the first row that still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.permission.hasPendingBindings()) {
            true
        } else if (this.aboutUs.hasPendingBindings()) {
            true
        } else if (this.feed.hasPendingBindings()) {
            true
        } else if (this.userInfo.hasPendingBindings()) {
            true
        } else if (this.privacy.hasPendingBindings()) {
            true
        } else if (this.account.hasPendingBindings()) {
            true
        } else if (this.version.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Forwarded to each row so LiveData observers inside the included layouts follow the same
     * lifecycle as the parent.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.permission.setLifecycleOwner(lifecycleOwner)
        this.aboutUs.setLifecycleOwner(lifecycleOwner)
        this.feed.setLifecycleOwner(lifecycleOwner)
        this.userInfo.setLifecycleOwner(lifecycleOwner)
        this.privacy.setLifecycleOwner(lifecycleOwner)
        this.account.setLifecycleOwner(lifecycleOwner)
        this.version.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The row handlers from here to onChangeAboutUs share one rule. Each sets its bit only for
     * BR._all and returns false for any other field id. executeBindings never tests these bits;
     * they only keep hasPendingBindings true until the next pass clears them.
     */
    private fun onChangeVersion(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1
            }
            true
        } else {
            false
        }
    }

    private fun onChangePrivacy(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x2
            }
            true
        } else {
            false
        }
    }

    private fun onChangeFeed(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x4
            }
            true
        } else {
            false
        }
    }

    private fun onChangePermission(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x8
            }
            true
        } else {
            false
        }
    }

    private fun onChangeUserInfo(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x10
            }
            true
        } else {
            false
        }
    }

    private fun onChangeAccount(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x20
            }
            true
        } else {
            false
        }
    }

    private fun onChangeAboutUs(binding: MineItemBinding, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x40
            }
            true
        } else {
            false
        }
    }

    /**
     * Maps the local field id to a row: 0 version, 1 privacy, 2 feed, 3 permission, 4 userInfo, 5
     * account, 6 aboutUs. Ids outside 0 to 6 report no change.
     */
    public override fun onFieldChange(localFieldId: Int, binding: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVersion(binding as MineItemBinding, fieldId)
            1 -> onChangePrivacy(binding as MineItemBinding, fieldId)
            2 -> onChangeFeed(binding as MineItemBinding, fieldId)
            3 -> onChangePermission(binding as MineItemBinding, fieldId)
            4 -> onChangeUserInfo(binding as MineItemBinding, fieldId)
            5 -> onChangeAccount(binding as MineItemBinding, fieldId)
            6 -> onChangeAboutUs(binding as MineItemBinding, fieldId)
            else -> false
        }
    }

    /**
     * Accepts only BR.page and BR.viewModel. Any other id returns false so the caller knows the
     * variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(value as VestMineFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(value as VestMineViewModel?)
        }
        return true
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * reads only mPage.
     */
    override fun setViewModel(ViewModel: VestMineViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * The 0x80 bit is set under the lock before the rebind is requested, so the scheduled pass
     * sees it and rewires the listeners.
     */
    override fun setPage(Page: VestMineFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while this runs
     * sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var mPageOnClickFeedbackAndroidViewViewOnClickListenerImpl: OnClickListenerImpl1? = null
        var mPageOnClickAgreementAndroidViewViewOnClickListenerImpl: OnClickListenerImpl2? = null
        var mPageOnPermissionAndroidViewViewOnClickListenerImpl: OnClickListenerImpl3? = null
        var mPageOnClickPolicyAndroidViewViewOnClickListenerImpl: OnClickListenerImpl4? = null
        var mPageOnClickContactAndroidViewViewOnClickListenerImpl: OnClickListenerImpl? = null
        var mPageOnClickUpdateAndroidViewViewOnClickListenerImpl: OnClickListenerImpl6? = null
        var mPageOnClickAccountSettingAndroidViewViewOnClickListenerImpl: OnClickListenerImpl5? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page: VestMineFragment? = this.mPage
        // The mask 0x280 covers the page bit and the full-invalidation bit. For example, after
        // setPage the flags are 0x80, so 0x80 and 0x280 is non-zero and the listeners are rebuilt.
        // If only the feed row changed, the flags are 0x4, the result is 0, and this block and the
        // setOnClickListener block are both skipped.
        if ((dirtyFlags and 0x280) == 0L || page == null) {
            // With a dirty page bit but a null page, every listener stays null, and the block
            // below clears the click handlers on all seven rows.
            mPageOnClickContactAndroidViewViewOnClickListenerImpl = null
            mPageOnClickFeedbackAndroidViewViewOnClickListenerImpl = null
            mPageOnClickAgreementAndroidViewViewOnClickListenerImpl = null
            mPageOnClickUpdateAndroidViewViewOnClickListenerImpl = null
            mPageOnPermissionAndroidViewViewOnClickListenerImpl = null
            mPageOnClickPolicyAndroidViewViewOnClickListenerImpl = null
            mPageOnClickAccountSettingAndroidViewViewOnClickListenerImpl = null
        } else {
            var mPageOnClickContactAndroidViewViewOnClickListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickContactAndroidViewViewOnClickListener = mPageOnClickContactAndroidViewViewOnClickListener
            }
            // setValue hands back the same listener object while the page is non-null, so the row
            // keeps one listener instance across rebinds.
            mPageOnClickContactAndroidViewViewOnClickListenerImpl =
                mPageOnClickContactAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickFeedbackAndroidViewViewOnClickListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            }
            mPageOnClickFeedbackAndroidViewViewOnClickListenerImpl =
                mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickAgreementAndroidViewViewOnClickListener = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                mPageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = mPageOnClickAgreementAndroidViewViewOnClickListener
            }
            mPageOnClickAgreementAndroidViewViewOnClickListenerImpl =
                mPageOnClickAgreementAndroidViewViewOnClickListener.setValue(page)
            var mPageOnPermissionAndroidViewViewOnClickListener = this.mPageOnPermissionAndroidViewViewOnClickListener
            if (mPageOnPermissionAndroidViewViewOnClickListener == null) {
                mPageOnPermissionAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnPermissionAndroidViewViewOnClickListener = mPageOnPermissionAndroidViewViewOnClickListener
            }
            mPageOnPermissionAndroidViewViewOnClickListenerImpl =
                mPageOnPermissionAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickPolicyAndroidViewViewOnClickListener = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
                mPageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = mPageOnClickPolicyAndroidViewViewOnClickListener
            }
            mPageOnClickPolicyAndroidViewViewOnClickListenerImpl =
                mPageOnClickPolicyAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickAccountSettingAndroidViewViewOnClickListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            }
            mPageOnClickAccountSettingAndroidViewViewOnClickListenerImpl =
                mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickUpdateAndroidViewViewOnClickListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                mPageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl6()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            }
            mPageOnClickUpdateAndroidViewViewOnClickListenerImpl =
                mPageOnClickUpdateAndroidViewViewOnClickListener.setValue(page)
        }
        // Wiring is by row: aboutUs copies the contact address, account opens account settings,
        // feed opens feedback, permission opens the permission screen, privacy opens the privacy
        // page, userInfo opens the agreement page and version runs the update check.
        if ((dirtyFlags and 0x280) != 0L) {
            this.aboutUs.getRoot().setOnClickListener(mPageOnClickContactAndroidViewViewOnClickListenerImpl)
            this.account.getRoot().setOnClickListener(mPageOnClickAccountSettingAndroidViewViewOnClickListenerImpl)
            this.feed.getRoot().setOnClickListener(mPageOnClickFeedbackAndroidViewViewOnClickListenerImpl)
            this.permission.getRoot().setOnClickListener(mPageOnPermissionAndroidViewViewOnClickListenerImpl)
            this.privacy.getRoot().setOnClickListener(mPageOnClickPolicyAndroidViewViewOnClickListenerImpl)
            this.userInfo.getRoot().setOnClickListener(mPageOnClickAgreementAndroidViewViewOnClickListenerImpl)
            this.version.getRoot().setOnClickListener(mPageOnClickUpdateAndroidViewViewOnClickListenerImpl)
        }
        // The rows are run on every pass, whatever the flags say, so a row's own pending changes
        // are applied even when the listeners are left alone.
        executeBindingsOn(this.permission)
        executeBindingsOn(this.aboutUs)
        executeBindingsOn(this.feed)
        executeBindingsOn(this.userInfo)
        executeBindingsOn(this.privacy)
        executeBindingsOn(this.account)
        executeBindingsOn(this.version)
    }

    /**
     * Listener for the aboutUs row. It copies a contact address to the clipboard and confirms it
     * with a toast.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            // The non-null assertion holds because executeBindings only attaches this listener
            // after setValue has returned it for a non-null page.
            val value = this.value!!
            val mViewModel: AhzyViewModel = value.mViewModel
            var type: StoreType? = StoreType.NJBKWL
            if (type == null) {
                val app = mViewModel.app
                app as AhzyApplication
                type = StoreType.ERMA
            }
            // Contact e-mail chosen by the store type
            val email: String = when (if (type == null) -1
                else AhzyMineViewModel.SwitchMap.`$SwitchMap$com$ahzy$common$data$bean$StoreType`[type.ordinal]) {
                -1, 1, 2, 3 -> "contact01@mail.example"
                4 -> "contact02@mail.example"
                5 -> "contact03@mail.example"
                6 -> "contact04@mail.example"
                7 -> "contact05@mail.example"
                8 -> "contact06@mail.example"
                9 -> "contact07@mail.example"
                10 -> "contact08@mail.example"
                11 -> "contact09@mail.example"
                12 -> "contact10@mail.example"
                13 -> "contact11@mail.example"
                14 -> "contact12@mail.example"
                else -> throw NoWhenBranchMatchedException()
            }
            // requireContext throws if the fragment is no longer attached, so a tap must arrive
            // while the page is attached.
            val context = value.requireContext()
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
            ToastUtils.show(value, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
        }

        /**
         * The setValue methods of all seven listeners share this rule: a null page yields a null
         * listener, which clears the view's click handler, and a non-null page returns this same
         * object.
         */
        fun setValue(value: VestMineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens FeedbackFragment through ActivityStarter built from the page fragment.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            ActivityStarter(value).startFragment(FeedbackFragment::class.java)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the userInfo row. It opens the agreement page in WebPageFragment.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val userUrl: String = PolicyUrls.AGREEMENT_URL
            // Opens the URL held by PolicyUrls.AGREEMENT_URL with a fixed title. The 120 is passed through unchanged.
            WebPageFragment.Launcher.start(value, userUrl, "\u7528\u6237\u534f\u8bae", 120)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts VestPermissionActivity from the fragment's context and passes null as the second
     * argument.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            ActivityStarter(context).startActivity(VestPermissionActivity::class.java, null)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the privacy row. It opens the privacy page in WebPageFragment.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val privacyUrl: String = PolicyUrls.PRIVACY_URL
            // Same launch as the agreement page, but with the URL held by PolicyUrls.PRIVACY_URL.
            WebPageFragment.Launcher.start(value, privacyUrl, "\u9690\u79c1\u653f\u7b56", 120)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the account row. If UserManager has no user for this context, it only shows a
     * toast; otherwise it opens AccountSettingFragment.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (UserManager.getUser(context) == null) {
                ToastUtils.show(value, "\u672a\u767b\u5f55")
            } else {
                ActivityStarter(value).startFragment(AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the version row. The update check runs only when hasNewVersion holds true. A
     * false or still-null LiveData value shows a fixed toast instead.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: VestMineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            if (value.mViewModel.hasNewVersion.value == true) {
                // checkAppUpdate runs inside a coroutine started through the fragment's launch
                // extension, so the click handler does not wait for it.
                value.launch { value.checkAppUpdate() }
            } else {
                ToastUtils.show(value, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Declares that the layout at slot 1 includes seven mine_item layouts, filling binding
         * slots 2 to 8 in that order. The array size of 12 must match the count given to
         * mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            ViewDataBinding.IncludedLayouts(12).also {
                it.setIncludes(
                    1,
                    arrayOf(
                        "mine_item", "mine_item",
                        "mine_item", "mine_item",
                        "mine_item", "mine_item",
                        "mine_item"
                    ),
                    intArrayOf(2, 3, 4, 5, 6, 7, 8),
                    intArrayOf(
                        R.layout.mine_item, R.layout.mine_item,
                        R.layout.mine_item, R.layout.mine_item,
                        R.layout.mine_item, R.layout.mine_item,
                        R.layout.mine_item
                    )
                )
            }

        /**
         * Views found by id rather than by binding tag: version_tv goes to slot 9, account_line to
         * slot 10 and ad_container to slot 11. These are the last three slots the constructor
         * casts.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.version_tv, 9)
            sViewsWithIds.put(R.id.account_line, 10)
            sViewsWithIds.put(R.id.ad_container, 11)
        }
    }
}
