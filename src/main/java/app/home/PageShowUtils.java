/*
 * Turns a list of PageShowBean page configs into the entries shown on the home screen (mode 0),
 * the health center (mode 1) and the service page (mode 2), and maps business type codes to icon
 * and background resource IDs. buildPageList is the main path: it copies the chosen mode's
 * sub-config (sort, highlight, non-empty title and subtitle) onto the bean, assigns icon and
 * background, then sorts using the bean's natural ordering. Home mode then goes through
 * sortAndLimit, which moves one highlighted entry whose useMode matches the requested type to the
 * front and keeps at most four. Health mode first calls excludeHomePages, which repeats that home
 * selection so the health center drops whatever the home screen already shows. The setters act on
 * the caller's bean objects, not copies, so the same beans are shared and changed across the lists
 * built here.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面配置工具类：页面过滤、列表排序、默认页面生成及背景/图标映射等。
 */
public class PageShowUtils {

    /**
     * 校验页面显示列表中是否包含指定监测类型
     *
     * @param pageShowBeans 页面显示列表
     * @param monitorType   监测类型
     * @return true-包含 false-不包含
     */
    public static boolean containsMonitorType(List<PageShowBean> pageShowBeans, int monitorType) {
        // A null list gives false. Each entry's business type is converted to a monitor type
        // through StateContentUtils before comparing, so the argument must be a monitor type, not
        // a business type; the scan stops at the first match.
        boolean isType = false;
        if (null != pageShowBeans) {
            for (int i = 0; i < pageShowBeans.size(); i++) {
                if (monitorType == StateContentUtils.getMonitorType(pageShowBeans.get(i).getType())) {
                    isType = true;
                    break;
                }
            }
        }
        return isType;
    }

    /**
     * 为页面列表按位置循环分配背景
     */
    public static List<PageShowBean> assignBackgrounds(List<PageShowBean> pageShowBeans) {
        // i % 4 + 1 cycles through 1..4, so indexes 0, 1, 2, 3 get cyan, pink, green, purple and
        // index 4 starts again at cyan. The list is changed in place and the same instance is
        // returned; a null list throws.
        for (int i = 0; i < pageShowBeans.size(); i++) {
            int num = i % 4 + 1;
            pageShowBeans.get(i).setBg(getBackgroundForIndex(num));
        }
        return pageShowBeans;
    }

    /**
     * 过滤页面列表，仅保留属于指定分类的页面
     */
    public static List<PageShowBean> filterByCategory(List<PageShowBean> allPages, int category) {
        // Null input gives an empty list, not null, and a category outside 1..4 also gives an
        // empty list.
        List<PageShowBean> result = new ArrayList<>();
        if (null == allPages) {
            return result;
        }
        for (int i = 0; i < allPages.size(); i++) {
            int type = allPages.get(i).getType();
            // The icon is set on every input bean, including those the category test then drops,
            // using the health-center icon mode.
            allPages.get(i).setIcon(getIcon(allPages.get(i), 1));
            // Each category keeps a fixed set of type codes; no code appears in two categories,
            // and type 11 is in none, so such beans are never returned.
            switch (category) {
                case 1:
                    if (type == 0 || type == 101) {
                        result.add(allPages.get(i));
                    }
                    break;
                case 2:
                    if (type == 5 || type == 9 || type == 8 || type == 10) {
                        result.add(allPages.get(i));
                    }
                    break;
                case 3:
                    if (type == 7) {
                        result.add(allPages.get(i));
                    }
                    break;
                case 4:
                    if (type == 6 || type == 2 || type == 4 || type == 3 || type == 1) {
                        result.add(allPages.get(i));
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * 获取指定序号的背景颜色
     *
     * @param num 1-青色, 2-粉红色, 3-绿色, 4-紫色
     * @return 背景颜色资源ID，0 表示无效
     */
    public static int getBackgroundForIndex(int num) {
        // Any num outside 1..4, including 0, returns 0, so callers pass 1..4 as assignBackgrounds
        // does.
        return switch (num) {
            case 1 -> R.mipmap.bg_home_button_cyan;
            case 2 -> R.mipmap.bg_home_button_pink;
            case 3 -> R.mipmap.bg_home_button_green;
            case 4 -> R.mipmap.bg_home_button_purple;
            default -> 0;
        };
    }

    /**
     * 构建页面列表
     *
     * @param pageShowBeansAll 原始页面信息集合
     * @param pageMode         0 首页, 1 健康中心, 2 服务页
     * @param topMonitorType   首页优先排在首位的业务类型
     * @return 处理后的 pageShowBeans
     */
    public static List<PageShowBean> buildPageList(List<PageShowBean> pageShowBeansAll, int pageMode, int topMonitorType) {
        // Result list for modes 0 and 2; mode 1 returns its own list early. With null input every
        // branch is skipped and an empty list is returned.
        List<PageShowBean> pageShowBeans = new ArrayList<>();
        if (null != pageShowBeansAll) {
            if (pageMode == 1) {
                // Shallow copy: the list is new, but the beans are the caller's, so the setters
                // below change the caller's objects.
                List<PageShowBean> healthPageList = new ArrayList<>(pageShowBeansAll);
                // topMonitorType is passed as the home useMode, so the same entries the home
                // screen would show, pinned one included, are excluded here.
                List<PageShowBean> homeList = excludeHomePages(healthPageList, topMonitorType);
                for (int i = 0; i < homeList.size(); i++) {
                    // 同步健康中心页面配置信息
                    homeList.get(i).setSort(homeList.get(i).getHealthPage().getSort());
                    homeList.get(i).setHighlight(homeList.get(i).getHealthPage().getHighlight());
                    if (!TextUtils.isEmpty(homeList.get(i).getHealthPage().getTitle())) {
                        homeList.get(i).setTitle(homeList.get(i).getHealthPage().getTitle());
                    }
                    if (!TextUtils.isEmpty(homeList.get(i).getHealthPage().getSubTitle())) {
                        homeList.get(i).setSubTitle(homeList.get(i).getHealthPage().getSubTitle());
                    }
                    homeList.get(i).setIcon(getIcon(homeList.get(i), 1));
                    homeList.get(i).setBg(getBackground(homeList.get(i), 1));
                }
                // 按 sort 字段排序
                Collections.sort(homeList);
                // Added after sorting, so the "all" entry is always last. Its type -1 matches none
                // of the codes in the icon and background mappers.
                PageShowBean pageShowBean = new PageShowBean();
                pageShowBean.setTitle(BaseApplication.getContext().getResources().getString(R.string.service_state_all));
                pageShowBean.setIcon(R.mipmap.icon_home_button_all);
                pageShowBean.setBg(R.mipmap.bg_home_button_pink);
                pageShowBean.setType(-1);
                homeList.add(pageShowBean);
                return homeList;
            } else {
                // Modes 0 and 2 share this loop. A bean is kept only if its sub-config for that
                // mode exists and has show == 1; any pageMode other than 0, 1 or 2 adds nothing
                // and yields an empty list.
                for (int i = 0; i < pageShowBeansAll.size(); i++) {
                    if (pageMode == 0
                            && pageShowBeansAll.get(i).getHomePage() != null
                            && pageShowBeansAll.get(i).getHomePage().getShow() == 1) {
                        // 同步首页页面配置信息
                        pageShowBeansAll.get(i).setSort(pageShowBeansAll.get(i).getHomePage().getSort());
                        pageShowBeansAll.get(i).setHighlight(pageShowBeansAll.get(i).getHomePage().getHighlight());
                        if (!TextUtils.isEmpty(pageShowBeansAll.get(i).getHomePage().getTitle())) {
                            pageShowBeansAll.get(i).setTitle(pageShowBeansAll.get(i).getHomePage().getTitle());
                        }
                        if (!TextUtils.isEmpty(pageShowBeansAll.get(i).getHomePage().getSubTitle())) {
                            pageShowBeansAll.get(i).setSubTitle(pageShowBeansAll.get(i).getHomePage().getSubTitle());
                        }
                        // useMode 按照业务类型对应的监测类型设置
                        pageShowBeansAll.get(i).setUseMode(StateContentUtils.getMonitorType(pageShowBeansAll.get(i).getType()));
                        pageShowBeansAll.get(i).setIcon(getIcon(pageShowBeansAll.get(i), 0));
                        // In mode 0 this type-based background is replaced after sorting by the
                        // position-based one below.
                        pageShowBeansAll.get(i).setBg(getBackground(pageShowBeansAll.get(i), 0));
                        pageShowBeans.add(pageShowBeansAll.get(i));
                    } else if (pageMode == 2
                            && pageShowBeansAll.get(i).getServicePage() != null
                            && pageShowBeansAll.get(i).getServicePage().getShow() == 1) {
                        // 同步服务页面配置信息
                        pageShowBeansAll.get(i).setSort(pageShowBeansAll.get(i).getServicePage().getSort());
                        pageShowBeansAll.get(i).setHighlight(pageShowBeansAll.get(i).getServicePage().getHighlight());
                        if (!TextUtils.isEmpty(pageShowBeansAll.get(i).getServicePage().getTitle())) {
                            pageShowBeansAll.get(i).setTitle(pageShowBeansAll.get(i).getServicePage().getTitle());
                        }
                        if (!TextUtils.isEmpty(pageShowBeansAll.get(i).getServicePage().getSubTitle())) {
                            pageShowBeansAll.get(i).setSubTitle(pageShowBeansAll.get(i).getServicePage().getSubTitle());
                        }
                        // useMode 按照业务类型对应的监测类型设置
                        pageShowBeansAll.get(i).setUseMode(StateContentUtils.getMonitorType(pageShowBeansAll.get(i).getType()));
                        pageShowBeansAll.get(i).setIcon(getIcon(pageShowBeansAll.get(i), 2));
                        pageShowBeansAll.get(i).setBg(getBackground(pageShowBeansAll.get(i), 2));
                        pageShowBeans.add(pageShowBeansAll.get(i));
                    }
                }
            }
        }
        // 按 sort 字段排序
        Collections.sort(pageShowBeans);
        // Backgrounds are given by sorted position (pos equals i + 1) before sortAndLimit moves
        // the pinned entry, so a moved bean keeps its old position's image. Example: sorted [A, B,
        // C, D, E] get images 1, 2, 3, 4 and 0; if C is pinned the result is [C, A, B, D] and the
        // first entry shows image 3.
        if (pageMode == 0) {
            int pos = 0;
            for (int i = 0; i < pageShowBeans.size(); i++) {
                pos++;
                pageShowBeans.get(i).setBg(getIndexBackground(pos));
            }
            // 高亮且匹配 topMonitorType 的页面排在首位，最多保留4个
            pageShowBeans = sortAndLimit(pageShowBeans, topMonitorType);
        }
        return pageShowBeans;
    }

    /**
     * 获取首页不同位置的背景资源ID
     *
     * @param pos 位置，从 1 开始
     * @return 背景资源ID，0 表示无效
     */
    public static int getIndexBackground(int pos) {
        // Positions 1..4 map to four images; 0 or anything above 4 returns 0.
        return switch (pos) {
            case 1 -> R.mipmap.icon_home_heart_3;
            case 2 -> R.mipmap.icon_home_fetal_3;
            case 3 -> R.mipmap.icon_home_jaundice_3;
            case 4 -> R.mipmap.icon_home_urinalysis_3;
            default -> 0;
        };
    }

    /**
     * 根据页面类型获取背景资源
     *
     * @param homePageBean 页面数据
     * @param type         0 首页, 1 健康中心, 2 服务页
     */
    public static int getBackground(PageShowBean homePageBean, int type) {
        // A null bean or an unknown mode returns 0. Mode 0 has images for four types only, mode 1
        // gives every type a background, and mode 2 covers a subset, with 0 otherwise.
        if (homePageBean != null) {
            if (type == 0) {
                if (homePageBean.getType() == 101) {
                    return R.mipmap.icon_home_heart_3;
                } else if (homePageBean.getType() == 0) {
                    return R.mipmap.icon_home_fetal_3;
                } else if (homePageBean.getType() == 5) {
                    return R.mipmap.icon_home_jaundice_3;
                } else if (homePageBean.getType() == 7) {
                    return R.mipmap.icon_home_urinalysis_3;
                }
            } else if (type == 1) {
                // 根据业务类型获取不同的背景颜色
                if (homePageBean.getType() == 5) {
                    return R.mipmap.bg_home_button_pink;
                } else if (homePageBean.getType() == 6) {
                    return R.mipmap.bg_home_button_cyan;
                } else if (homePageBean.getType() == 10) {
                    return R.mipmap.bg_home_button_cyan;
                } else if (homePageBean.getType() == 9) {
                    return R.mipmap.bg_home_button_pink;
                } else if (homePageBean.getType() == 2) {
                    return R.mipmap.bg_home_button_purple;
                } else if (homePageBean.getType() == 4) {
                    return R.mipmap.bg_home_button_cyan;
                } else if (homePageBean.getType() == 3) {
                    return R.mipmap.bg_home_button_pink;
                } else if (homePageBean.getType() == 1) {
                    return R.mipmap.bg_home_button_green;
                } else if (homePageBean.getType() == 7) {
                    return R.mipmap.bg_home_button_purple;
                } else if (homePageBean.getType() == 11) {
                    return R.mipmap.bg_home_button_green;
                } else {
                    return R.mipmap.bg_home_button_pink;
                }
            } else if (type == 2) {
                // Service mode: types 8 and 5 share one background, as do 6, 10 and 11; other
                // types fall through to 0.
                int business = homePageBean.getType();
                if (business == 0) {
                    return R.mipmap.icon_select_monitor_bg;
                } else if (business == 8) {
                    return R.mipmap.icon_select_jaundice_bg;
                } else if (business == 101) {
                    return R.mipmap.icon_select_heart_bg;
                } else if (business == 5) {
                    return R.mipmap.icon_select_jaundice_bg;
                } else if (business == 6) {
                    return R.mipmap.icon_select_urinalysis_bg;
                } else if (business == 10) {
                    return R.mipmap.icon_select_urinalysis_bg;
                } else if (business == 11) {
                    return R.mipmap.icon_select_urinalysis_bg;
                }
            }
        }
        return 0;
    }

    /**
     * Maps a business type to its button icon, returning 0 for unlisted codes such as -1. getIcon
     * uses it for modes 0 and 1, and filterByCategory uses it through getIcon.
     */
    public static int getHomeButtonIcon(int type) {
        if (type == 101) {
            return R.mipmap.icon_home_button_heart;
        } else if (type == 0) {
            return R.mipmap.icon_home_button_monitor;
        } else if (type == 5) {
            return R.mipmap.icon_home_button_jaundice;
        } else if (type == 8) {
            return R.mipmap.icon_home_button_thermometer;
        } else if (type == 6) {
            return R.mipmap.icon_home_button_urinalysis;
        } else if (type == 10) {
            return R.mipmap.icon_home_button_lp3;
        } else if (type == 9) {
            return R.mipmap.icon_home_button_blue;
        } else if (type == 2) {
            return R.mipmap.icon_home_button_bp;
        } else if (type == 4) {
            return R.mipmap.icon_home_button_spo2;
        } else if (type == 3) {
            return R.mipmap.icon_home_button_bs;
        } else if (type == 1) {
            return R.mipmap.icon_home_button_weight;
        } else if (type == 7) {
            return R.mipmap.icon_home_button_recovery;
        } else if (type == 11) {
            return R.mipmap.icon_home_button_pr_spo2;
        } else {
            return 0;
        }
    }

    /**
     * 根据页面类型获取图标
     *
     * @param homePageBean 页面数据
     * @param type         0 首页, 1 健康中心, 2 服务页
     */
    public static int getIcon(PageShowBean homePageBean, int type) {
        // Modes 0 and 1 give the same result; mode 2 has icons for six types and returns 0 for
        // others, as do a null bean and an unknown mode.
        if (homePageBean != null) {
            if (type == 0) {
                return getHomeButtonIcon(homePageBean.getType());
            } else if (type == 1) {
                // 健康中心使用的图标与首页一致
                return getHomeButtonIcon(homePageBean.getType());
            } else if (type == 2) {
                int business = homePageBean.getType();
                if (business == 0) {
                    return R.mipmap.icon_monitor_fetal;
                } else if (business == 8) {
                    return R.mipmap.icon_monitor_thermometer;
                } else if (business == 11) {
                    return R.mipmap.icon_monitor_pr_spo2;
                } else if (business == 101) {
                    return R.mipmap.icon_monitor_heart;
                } else if (business == 5) {
                    return R.mipmap.icon_monitor_jaundice;
                } else if (business == 6) {
                    return R.mipmap.icon_monitor_urinalysis;
                }
            }
        }
        return 0;
    }

    /**
     * 创建默认页面列表
     */
    public static List<PageShowBean> createDefaultPages(Context context, int category) {
        // Builds local menu entries with only title and icon set; type, sort and background keep
        // the bean defaults. Category 0 gives four entries, or five outside English; category 1
        // always gives six; category 2 gives one; any other category gives an empty list. context
        // must be non-null for categories 0 to 2.
        List<PageShowBean> pageShowBeans = new ArrayList<>();
        if (category == 0) {
            PageShowBean countMenu = new PageShowBean();
            countMenu.setTitle(context.getString(R.string.multi_fetal_heart_count));
            countMenu.setIcon(R.mipmap.icon_fetal_heart_count);
            pageShowBeans.add(countMenu);
            PageShowBean listenMenu = new PageShowBean();
            listenMenu.setTitle(context.getString(R.string.multi_fetal_heart_listen));
            listenMenu.setIcon(R.mipmap.icon_fetal_heart_listen);
            pageShowBeans.add(listenMenu);

            PageShowBean moveMenu = new PageShowBean();
            moveMenu.setTitle(context.getString(R.string.home_monitor_move));
            moveMenu.setIcon(R.mipmap.icon_home_fetal_move);
            pageShowBeans.add(moveMenu);

            PageShowBean prepareDeliveryMenu = new PageShowBean();
            prepareDeliveryMenu.setTitle(context.getString(R.string.home_monitor_prepare_delivery));
            prepareDeliveryMenu.setIcon(R.mipmap.icon_home_prepare_delivery);
            pageShowBeans.add(prepareDeliveryMenu);
            // 英文环境下不显示监测提醒入口
            if (SystemUtils.getLanguage() != SystemUtils.Language.EN) {
                PageShowBean monitorNotify = new PageShowBean();
                monitorNotify.setTitle(context.getString(R.string.home_monitor_monitor_notify_text));
                monitorNotify.setIcon(R.mipmap.icon_home_monitor_notify);
                pageShowBeans.add(monitorNotify);
            }
        } else if (category == 1) {
            PageShowBean countMenu = new PageShowBean();
            countMenu.setTitle(context.getString(R.string.multi_fetal_heart_count));
            countMenu.setIcon(R.mipmap.icon_fetal_heart_count);
            pageShowBeans.add(countMenu);
            PageShowBean listenMenu = new PageShowBean();
            listenMenu.setTitle(context.getString(R.string.multi_fetal_heart_listen));
            listenMenu.setIcon(R.mipmap.icon_fetal_heart_listen);
            pageShowBeans.add(listenMenu);
            PageShowBean moveMenu = new PageShowBean();
            moveMenu.setTitle(context.getString(R.string.home_monitor_move));
            moveMenu.setIcon(R.mipmap.icon_home_fetal_move);
            pageShowBeans.add(moveMenu);
            PageShowBean prepareDeliveryMenu = new PageShowBean();
            prepareDeliveryMenu.setTitle(context.getString(R.string.home_monitor_prepare_delivery));
            prepareDeliveryMenu.setIcon(R.mipmap.icon_home_prepare_delivery);
            pageShowBeans.add(prepareDeliveryMenu);
            PageShowBean monitorNotify = new PageShowBean();
            monitorNotify.setTitle(context.getString(R.string.home_monitor_monitor_notify_text));
            monitorNotify.setIcon(R.mipmap.icon_home_monitor_notify);
            pageShowBeans.add(monitorNotify);
            PageShowBean weekCalculator = new PageShowBean();
            weekCalculator.setTitle(context.getString(R.string.home_monitor_gestational_week_calculator_text));
            weekCalculator.setIcon(R.mipmap.icon_home_gestational_week);
            pageShowBeans.add(weekCalculator);
        } else if (category == 2) {
            PageShowBean babyVaccine = new PageShowBean();
            babyVaccine.setTitle(context.getString(R.string.home_monitor_baby_vaccine_text));
            babyVaccine.setIcon(R.mipmap.icon_home_baby_vaccine);
            pageShowBeans.add(babyVaccine);
        }
        return pageShowBeans;
    }

    /**
     * 数据处理, 过滤掉已在首页显示的页面，只保留健康中心需要显示的页面
     *
     * @param homePageBeans 数据集合
     * @param useMode       当前业务类型
     */
    public static List<PageShowBean> excludeHomePages(List<PageShowBean> homePageBeans, int useMode) {
        // Null input returns null here, unlike filterByCategory, which returns an empty list.
        if (null != homePageBeans) {
            // 计算首页实际显示的页面
            Map<Integer, PageShowBean> homeMap = new HashMap<>();
            // Repeats the home-screen selection (home page exists with show == 1, then
            // sortAndLimit with the same useMode), so at most four types end up in homeMap.
            List<PageShowBean> list = new ArrayList<>();
            for (int i = 0; i < homePageBeans.size(); i++) {
                if (homePageBeans.get(i).getHomePage() != null
                        && homePageBeans.get(i).getHomePage().getShow() == 1) {
                    list.add(homePageBeans.get(i));
                }
            }
            // sortAndLimit sorts and reorders the new list, not homePageBeans, so the input order
            // is kept for the health loop below.
            List<PageShowBean> homeList = sortAndLimit(list, useMode);
            for (int j = 0; j < homeList.size(); j++) {
                // Keyed by business type; if two home beans share a type, the later one overwrites
                // the earlier, and the type is still excluded.
                homeMap.put(homeList.get(j).getType(), homeList.get(j));
            }
            List<PageShowBean> infoList = new ArrayList<>();
            for (int i = 0; i < homePageBeans.size(); i++) {
                if (homePageBeans.get(i).getHealthPage() != null
                        && homePageBeans.get(i).getHealthPage().getShow() == 1) {
                    // A health-visible bean is kept only if no home-displayed bean has the same
                    // type. Example: home shows types 101, 0, 5 and 7, so a health-visible type 5
                    // is dropped and type 6 is kept.
                    PageShowBean pageShowBean = homeMap.get(homePageBeans.get(i).getType());
                    if (pageShowBean == null || pageShowBean.getType() != homePageBeans.get(i).getType()) {
                        infoList.add(homePageBeans.get(i));
                    }
                }
            }
            return infoList;
        }
        return null;
    }

    /**
     * 设置 View 顶部外边距，type=8 的页面额外添加 8dp 外边距
     *
     * @param view       目标 View
     * @param pageBean   页面数据
     */
    public static void applyTopMargin(View view, PageShowBean pageBean) {
        // Only a type 8 bean gets 8 dp, converted to pixels for the current density; a null bean
        // or any other type is given 0. The other margin arguments are always 0.
        LayoutUtils.setRelativeLayoutMargin(view, 0,
                pageBean != null && pageBean.getType() == 8
                        ? DisplayUtil.dp2px(8.0F)
                        : 0,
                0, 0);
    }

    /**
     * 首页排序与限制最大显示数量（最多4个）
     * 匹配 useMode 且高亮的页面移到首位
     *
     * @param list     原始页面列表
     * @param useMode  当前业务类型
     * @return 处理后的页面列表（最多4个）
     */
    public static List<PageShowBean> sortAndLimit(List<PageShowBean> list, int useMode) {
        // Sorts the caller's list in place and moves one entry within it; a null list returns
        // null.
        if (null != list) {
            // 按 sort 字段排序
            Collections.sort(list);

            for (int i = 0; i < list.size(); i++) {
                // Only the first matching entry after sorting is moved. Adding at 0 shifts the
                // original one place right, hence remove(i + 1). Example: [A, B, C] with C at i =
                // 2 becomes [C, A, B, C], then index 3 is removed, giving [C, A, B]. At i = 0 the
                // list ends up unchanged. The break is needed because the list has just changed.
                if (useMode == list.get(i).getUseMode() && list.get(i).getHighlight() == 1) {
                    list.add(0, list.get(i));
                    list.remove(i + 1);
                    break;
                }
            }

            // Returns a new list holding the first four entries; the caller's list keeps its full
            // length in the new order.
            List<PageShowBean> defaultList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (defaultList.size() < 4) {
                    defaultList.add(list.get(i));
                }
            }
            return defaultList;
        }
        return null;
    }
}
