/*
 * Read-only shape of the page's bar request. The parameter holds an optional status-bar part with
 * a style string and an optional tab-bar part with a show string. Any part that was never set
 * comes back from its getter as null.
 */
package com.valrimex.city.bean.JsApp;

/**
 * Types 2 and 11: the page asks for a status-bar style and whether the tab bar shows.
 */
public class ShowBarOrTabBarBean {
    private ParameterBean parameter;

    public ParameterBean getParameter() {
        return parameter;
    }

    public static class ParameterBean {
        private StatusBarBean statusBar;
        private TabBarBean tabBar;

        public StatusBarBean getStatusBar() {
            return statusBar;
        }

        public TabBarBean getTabBar() {
            return tabBar;
        }
    }

    public static class StatusBarBean {
        private String style;

        public String getStyle() {
            return style;
        }
    }

    public static class TabBarBean {
        /**
         * Kept as text, not a boolean, so callers compare its string value.
         */
        private String show;

        public String getShow() {
            return show;
        }
    }
}
