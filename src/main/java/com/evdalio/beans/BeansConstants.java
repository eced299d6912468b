package com.evdalio.beans;

/**
 * This interface is for holding constants that will be used by the beans, and other pages near the beans.
 */
public interface BeansConstants
{

  /**
   * Shared key string; every bean and page that uses it must use this exact value.
   */
  public static final String WEBAPP_NOW_LOADING_PROJECT_KEY = "NowLoadingProject";
}
