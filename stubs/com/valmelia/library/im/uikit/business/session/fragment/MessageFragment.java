// Stand-in for the IM kit's message list and input, which the sources name but do not hold: an empty fragment
// that P2PMessageActivity adds to its page; it keeps no back press.
package com.valmelia.library.im.uikit.business.session.fragment;

import androidx.fragment.app.Fragment;

/**
 * 消息收发页的消息列表部分，由 BaseMessageActivity 的子类创建
 */
public class MessageFragment extends Fragment {

    /**
     * 返回键先交给这里；没有需要先收起的内容时返回 false，由页面自己处理
     */
    public boolean handleBackPressed() {
        return false;
    }
}
