package jp.wasabeef.takt;

public final class R {
   public static final class id {
     public static final int takt_fps = 2131690590; // 0x7f0f045e

   }
   public static final class layout {
     public static final int stage = 2130968836; // 0x7f040104

   }
}
