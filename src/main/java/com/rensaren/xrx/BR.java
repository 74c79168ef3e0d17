package com.rensaren.xrx;

/**
 * Data binding variable ids. They must equal DataBinderMapperImpl.BrIdNames, whose ids the
 * binding classes also use as literals (page = 5, viewModel = 7).
 */
public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 1;

  public static final int onClickBack = 2;

  public static final int onClickJump = 3;

  public static final int onItemClickListener = 4;

  public static final int page = 5;

  public static final int url = 6;

  public static final int viewModel = 7;
}
