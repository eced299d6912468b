package com.evdalio.beans.project;

/**
 * The interface declares callback methods to be used when different loading stages have been completed.
 *
 */
public interface ProjectLoadingCallback {
  /**
   * The callback method to be called when going through the project loading process
   */
  public void onLoadingProject();

  /**
   * The callback method to be called when the project loading process is done.
   */
  public void onDoneLoading();
}
