/*
 * Pairs selector states with Android state attribute ids for stateListDrawable and colorStateList.
 * Both replace DEFAULT_STATE with an empty state set instead of using its -1.
 */
package com.xc.base.tool.drawable.enums

enum class State(internal val value: Int) {
    //设置为true时，对应状态会显示的drawable
    STATE_SELECTED(android.R.attr.state_selected),
    /**
     * The minus sign makes this entry match only while the view is not selected. Each UN_ constant
     * follows the same rule.
     */
    UN_STATE_SELECTED(-android.R.attr.state_selected),
    STATE_FOCUSED(android.R.attr.state_focused),
    UN_STATE_FOCUSED(-android.R.attr.state_focused),
    STATE_PRESSED(android.R.attr.state_pressed),
    UN_STATE_PRESSED(-android.R.attr.state_pressed),
    STATE_CHECKED(android.R.attr.state_checked),
    UN_STATE_CHECKED(-android.R.attr.state_checked),
    STATE_ENABLED(android.R.attr.state_enabled),
    UN_STATE_ENABLED(-android.R.attr.state_enabled),

    /**默认状态*/
    DEFAULT_STATE(-1)
}
