/*
 * Lists articles with their cover thumbnail, title, summary, date and read count. Tapping a row
 * opens the article through the ARouter route "/main/web_interaction_activity" with sharing
 * enabled. The route gets an altered copy of the article. The list starts empty and setData swaps
 * it out wholesale.
 */
package com.valmelia.module.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import app.constants3.ApiConfig;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class MyArticleAdapter extends RecyclerView.Adapter<MyArticleAdapter.MyArticleViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so the one-argument constructor can be used and rows counted before
     * any data arrives.
     */
    private List<ArticleItemBean> articles = new ArrayList<>();

    public MyArticleAdapter(Context context) {
        this.context = context;
    }

    public MyArticleAdapter(Context context, List<ArticleItemBean> data) {
        this.context = context;
        // Keeps the caller's list reference and replaces the default empty list.
        this.articles = data;
    }

    /**
     * 更新列表
     */
    public void setData(List<ArticleItemBean> data) {
        // Rebinds every row; there is no diffing.
        this.articles = data;
        super.notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public MyArticleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_article_layout, viewGroup, false);
        return new MyArticleViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull MyArticleViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        // Requests the cover resized to the 120 × 75 dp thumbnail size, converted to pixels via
        // DisplayUtil.
        ImageLoader.loadImage(viewHolder.picture, ImageLoader.getResizeUrl(articles.get(position).getCover(),
                DisplayUtil.dp2px(120.0F), DisplayUtil.dp2px(75.0F)));

        viewHolder.title.setText(articles.get(position).getTitle());
        viewHolder.summary.setText(articles.get(position).getSummary());
        viewHolder.time.setText(DateUtils.longToStringM(articles.get(position).getCreateTime()));
        // getNumberUnit formats the raw read count; the "" prefix makes the result a String for
        // setText.
        viewHolder.readCount.setText("" + NumberUtils.getNumberUnit(articles.get(position).getReadCount()));

        // The listener is reset on every bind and captures this bind's position. That position is
        // why the RecyclerView lint warning is suppressed on the parameter.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Drops a tap that follows the previous one too quickly, so the detail screen is
                // not opened twice.
                if (com.valmelia.library.common.utils.utils.CheckDoubleClick.isFastDoubleClick()) return;
                openArticleDetail(articles.get(position));
            }
        });
    }

    private void openArticleDetail(ArticleItemBean source) {
        // A copy of the bean is changed, so the item in the list keeps its own cover, while the
        // copy carries the prefixed cover and the full URL before it is handed to the route.
        ArticleItemBean article = new Gson().fromJson(new Gson().toJson(source), ArticleItemBean.class);
        article.setCover(ApiConfig.IMAGE_BASE_URL + article.getCover());
        // For id 42 the bean's URL becomes WEB_BASE_URL + "/article/42?lang=zh", while WebViewUrl
        // below carries only the relative "/article/42".
        article.setUrl(ApiConfig.WEB_BASE_URL + "/article/" + article.getId() + "?lang=zh");
        // The title comes from resources and the whole edited bean travels as a Serializable
        // extra, so the web screen receives cover, URL and id together.
        ARouter.getInstance().build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", "/article/" + article.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", article)
                .navigation();
    }

    @Override
    public int getItemCount() {
        // A list that EmptyUtil reports as empty yields zero rows.
        return EmptyUtil.isEmpty(articles) ? 0 : articles.size();
    }


    public class MyArticleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Whole-row container that serves as the click target for opening the article.
         */
        private ConstraintLayout layout;
        private ImageView picture;
        private TextView title;
        private TextView summary;
        private TextView time;
        private TextView readCount;

        public MyArticleViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            picture = itemView.findViewById(R.id.ivPic);
            title = itemView.findViewById(R.id.tvTitle);
            summary = itemView.findViewById(R.id.tvContent);
            time = itemView.findViewById(R.id.tvTime);
            readCount = itemView.findViewById(R.id.tvCount);
        }
    }
}
