package com.evdalio.util.concurrent;

import com.ibm.is.vr.server.config.ConfigBeans;

/**
 * 
 * Use this factory to get a CrossNodeSynchronizer.
 */
public class CrossNodeSynchronizerFactory {

	/**
	 * Here is the default instance. In order to avoid multithreading problems, we will enforce that
	 * the only constructor called of this class is the default instance (so that it happens in Class synchronized
	 * block).
	 */
	public static CrossNodeSynchronizerFactory INSTANCE = new CrossNodeSynchronizerFactory();

	// development environments use the remote semaphore client
	private CrossNodeSynchronizer fCrossNodeSynchronizer = ConfigBeans.getInstance().isDevEnv()
	    ? new ISFRemoteCrossNodeSynchronizer() : new ISFCrossNodeSynchronizer();

	private CrossNodeSynchronizerFactory() {
		synchronized (CrossNodeSynchronizerFactory.class) {
			INSTANCE = this;
		}
	}

	public void setCrossNodeSynchronizer(CrossNodeSynchronizer crossNodeSynchronizer) {
		fCrossNodeSynchronizer = crossNodeSynchronizer;
	}

	public CrossNodeSynchronizer getCrossNodeSynchronizer() {
		return fCrossNodeSynchronizer;
	}
}
