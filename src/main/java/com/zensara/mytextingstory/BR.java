package com.zensara.mytextingstory;

/**
 * Binding variable ids of the app (the names are in app.binding2.BindingKeys).
 */
public class BR {
    public static final int _all = 0;
    public static final int editable = 1;
    public static final int fragment = 2;
    public static final int handler = 3;
    public static final int isLoading = 4;
    public static final int message = 5;
    public static final int playGif = 6;
    public static final int sound = 7;
    public static final int story = 8;
    public static final int userRights = 9;
    public static final int viewModel = 10;
}
