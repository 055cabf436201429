/*
 * Shows the chat messages of one monitoring record in the shared list layout. On refresh, a
 * non-empty recordId starts a remote load through ChatViewModel, and the LiveData observer
 * registered in init passes the result to ChatAdapter or shows the empty state. Otherwise the
 * local .fhr file named by content is converted, and its header start time is matched against the
 * cached realtime message list to build the ChatBean list directly. Both paths call adapter, which
 * initRecyclerView creates during init.
 */
package com.valmelia.module.main.ui.activity.chat;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.adapter.ChatAdapter;

import app.config.RealtimeMessageListStore;

import fetal2.ApiUrls;
import fetal2.FileFormat;

import fhr.FhrFileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/chat_activity")
public class ChatActivity extends BaseActivity<ChatViewModel, ActivityBaseListLayoutBinding> {
    @Autowired(name = "recordId")
    public String recordId;
    @Autowired(name = "Content")
    public String content;

    public ChatAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }



    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public void init() {
        // A null or empty list is never handed to the adapter; the empty state is shown instead,
        // so whatever the adapter already held is not replaced.
        viewModel.getChatList().observe(this, new Observer<List<ChatBean>>() {
            @Override
            public void onChanged(List<ChatBean> chatBeans) {
                if (!EmptyUtil.isEmpty(chatBeans)){
                    adapter.setData(chatBeans);
                }else {
                    showEmptyState();
                }
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ChatAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 将本地 .fhr 记录转换后，按记录时间找到对应的消息列表
     */
    public final void loadLocalRecord(){
        // The file name is content plus ".fhr" under ApiUrls.rootDir, so content "abc" gives
        // rootDir + "abc.fhr". If the Content extra was missing, content is null and the name
        // becomes "null.fhr".
        File file = new File(ApiUrls.rootDir + content + ".fhr");
        File file_json = FileFormat.createJsonFile(content);
        Logger.getInstance().info("ChatActivity>>> 创建json转换后的结果文件 FileFormat.fhrFileCreat");
        // The JSON conversion runs first. The header is then read from the original .fhr file, not
        // from the JSON result.
        FileFormat.convertFileFormat(file_json,file);
        Logger.getInstance().info("ChatActivity>>> 文件转换过程 FileFormat.fhrFileFormatConversion");
        FhrFileHeader header = new FhrFileHeader();
        header.load(file);
        List<RealtimeMessageBody> list = RealtimeMessageListStore.getRealtimeMessageList();
        RealtimeMessageBody current = null;
        if (!EmptyUtil.isEmpty(list) && list.size() > 0){
            for (RealtimeMessageBody beans:list){
                // A body matches only if its milTime is exactly equal to the header start time.
                // The loop does not break, so when several bodies share that time, the last one
                // wins.
                if (beans.getMilTime() == header.startTime){
                    current = beans;
                }
            }
            if (!EmptyUtil.isEmpty(current)){
                if (!EmptyUtil.isEmpty(current.getRealtimeMessageObjects())){
                    List<ChatBean> chatBeans = new ArrayList<>();
                    for (RealtimeMessageItemBody bean:current.getRealtimeMessageObjects()){
                           ChatBean chatBean = new ChatBean();
                           // Integer.parseInt throws NumberFormatException if userType is not
                           // numeric, and the exception leaves loadLocalRecord without updating
                           // the list.
                           chatBean.setSendType(Integer.parseInt(bean.getUserType()));
                           chatBean.setContent(bean.getContent());
                           chatBean.setSendTime(bean.getSendTime());
                           chatBeans.add(chatBean);
                    }
                    if (!EmptyUtil.isEmpty(chatBeans) && chatBeans.size() > 0){
                        adapter.setData(chatBeans);
                    }else {
                        showEmptyState();
                    }
                }else {
                    showEmptyState();
                }
            }else {
                showEmptyState();
            }

        }else {
            showEmptyState();
        }
    }




    @Override
    public void loadData() {
        // This only ends the refresh indicator; the actual fetch happens in onRefresh2.
        finishRefreshing();
    }


    @Override
    public void onRefresh2() {
        // A non-empty recordId chooses the remote load, and an empty or null recordId falls back
        // to the local .fhr file.
        if (!TextUtils.isEmpty(recordId)){
            viewModel.loadChatList(recordId);
        }else {
            loadLocalRecord();
        }

    }


    @Override
    public void setupViews() {

    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.monitor_reply_record_text);
    }



}
