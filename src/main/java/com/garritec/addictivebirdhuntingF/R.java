package com.garritec.addictivebirdhuntingF;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bird_1_0=0x7f020000;
        public static final int bird_1_1=0x7f020001;
        public static final int bird_1_2=0x7f020002;
        public static final int bird_1_3=0x7f020003;
        public static final int bird_1_4=0x7f020004;
        public static final int bullet=0x7f020005;
        public static final int bullet_fired=0x7f020006;
        public static final int buttonplain_again=0x7f020007;
        public static final int buttonplain_again_pressed=0x7f020008;
        public static final int buttonplain_goon=0x7f020009;
        public static final int buttonplain_goon_pressed=0x7f02000a;
        public static final int buttonplain_menu=0x7f02000b;
        public static final int buttonplain_menu_pressed=0x7f02000c;
        public static final int buttonplain_options=0x7f02000d;
        public static final int buttonplain_options_pressed=0x7f02000e;
        public static final int buttonplain_play=0x7f02000f;
        public static final int buttonplain_play_pressed=0x7f020010;
        public static final int buttonplain_scores=0x7f020011;
        public static final int buttonplain_scores_pressed=0x7f020012;
        public static final int effect=0x7f020013;
        public static final int fire=0x7f020014;
        public static final int forest_background=0x7f020015;
        public static final int heart_full=0x7f020016;
        public static final int heart_lost=0x7f020017;
        public static final int icon=0x7f020018;
        public static final int localscores_screen=0x7f020019;
        public static final int mainmenubackground=0x7f02001a;
    }
    public static final class id {
        public static final int SVGame=0x7f060001;
        public static final int buttonAgain=0x7f06000d;
        public static final int buttonGoon=0x7f06000c;
        public static final int buttonMenu=0x7f06000a;
        public static final int buttonOptions=0x7f060004;
        public static final int buttonPlay=0x7f060003;
        public static final int buttonScores=0x7f060005;
        public static final int layout=0x7f060000;
        public static final int textEffects=0x7f060008;
        public static final int textHighNames=0x7f060010;
        public static final int textHighScores=0x7f060011;
        public static final int textLowNames=0x7f060014;
        public static final int textLowScores=0x7f060015;
        public static final int textMusic=0x7f060006;
        public static final int textNames1=0x7f06000e;
        public static final int textNames2=0x7f060012;
        public static final int textScore=0x7f06000b;
        public static final int textScores1=0x7f06000f;
        public static final int textScores2=0x7f060013;
        public static final int textTitle=0x7f060002;
        public static final int toggleEffects=0x7f060009;
        public static final int toggleMusic=0x7f060007;
    }
    public static final class layout {
        public static final int game=0x7f030000;
        public static final int main=0x7f030001;
        public static final int menu=0x7f030002;
        public static final int options=0x7f030003;
        public static final int over=0x7f030004;
        public static final int scores=0x7f030005;
    }
    public static final class raw {
        public static final int duckburst=0x7f040000;
        public static final int evening_atmos=0x7f040001;
        public static final int hiscore=0x7f040002;
        public static final int kamiduckkill_01=0x7f040003;
        public static final int lowscore=0x7f040004;
        public static final int menumusic=0x7f040005;
        public static final int multiplierscore=0x7f040006;
        public static final int shotgun_blast=0x7f040007;
        public static final int shotgun_load=0x7f040008;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
