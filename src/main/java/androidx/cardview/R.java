package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f0300ef; // 卡片背景色
        public static final int cardCornerRadius = 0x7f0300f0; // 卡片圆角半径
        public static final int cardElevation = 0x7f0300f1; // 卡片阴影高度
        public static final int cardMaxElevation = 0x7f0300f3; // 最大阴影高度
        public static final int cardPreventCornerOverlap = 0x7f0300f4; // 防止内容与圆角重叠
        public static final int cardUseCompatPadding = 0x7f0300f5; // 兼容旧版内边距
        public static final int cardViewStyle = 0x7f0300f6; // 默认样式资源

        public static final int contentPadding = 0x7f030150; // 内容通用内边距

        public static final int contentPaddingBottom = 0x7f030151;
        public static final int contentPaddingLeft = 0x7f030153;
        public static final int contentPaddingRight = 0x7f030154;
        public static final int contentPaddingTop = 0x7f030156;
        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f060042;
        public static final int cardview_light_background = 0x7f060043;

        public static final int cardview_shadow_end_color = 0x7f060044;
        public static final int cardview_shadow_start_color = 0x7f060045;
        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f070068;
        public static final int cardview_default_elevation = 0x7f070069;
        public static final int cardview_default_radius = 0x7f07006a;
        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f130012;
        public static final int CardView = 0x7f1300f3;
        public static final int CardView_Dark = 0x7f1300f4;
        public static final int CardView_Light = 0x7f1300f5;
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {
                0x0101013f,  // CardView_android_minWidth
                0x01010140,  // CardView_android_minHeight
                0x7f0300ef,  // CardView_cardBackgroundColor
                0x7f0300f0,  // CardView_cardCornerRadius
                0x7f0300f1,  // CardView_cardElevation
                0x7f0300f3,  // CardView_cardMaxElevation
                0x7f0300f4,  // CardView_cardPreventCornerOverlap
                0x7f0300f5,  // CardView_cardUseCompatPadding
                0x7f030150,  // CardView_contentPadding
                0x7f030151,  // CardView_contentPaddingBottom
                0x7f030153,  // CardView_contentPaddingLeft
                0x7f030154,  // CardView_contentPaddingRight
                0x7f030156   // CardView_contentPaddingTop
        };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        private styleable() {
        }
    }

    private R() {
    }
}
