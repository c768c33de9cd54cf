// Stand-in for Umeng share's SnsPlatform: the board entry that was picked.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The entry's key; for a platform entry, the platform's name. */
    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
