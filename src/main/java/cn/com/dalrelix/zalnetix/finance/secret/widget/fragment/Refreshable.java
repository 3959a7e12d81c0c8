package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

/**
 * 搜索页中的结果 Fragment：SearchControlActivity 把输入停顿后的关键字交给它
 */
public interface Refreshable {

    /* 为 true 时取消按钮可以关闭搜索页 */
    public boolean canRefresh();

    /* 按关键字重新搜索 */
    public void restartSearch(String keyword);

}
