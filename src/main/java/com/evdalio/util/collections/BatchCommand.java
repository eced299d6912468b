package com.evdalio.util.collections;

import java.util.List;

/**
 * Work done on one batch (a consecutive slice) of a list.
 * @see CollectionUtil#doInBatches(List, int, BatchCommand)
 */
public interface BatchCommand {

	/** Runs on the given batch of elements. */
	void execute(List batch);
}
