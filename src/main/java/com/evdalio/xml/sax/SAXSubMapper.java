package com.evdalio.xml.sax;

/**
 * A mapper for a part of a document. As a sub-mapper of a {@link SAXMapper} it hangs its trackers
 * into the other mapper's network ({@link #createTagTrackerSubNetwork}); on its own it reads
 * documents whose document element it tracks.
 */
public abstract class SAXSubMapper extends SAXMapper
{
	protected SAXSubMapper()
	{
		super();
	}

	/**
	 * Wires this mapper's trackers under the given tracker.
	 */
	public abstract void createTagTrackerSubNetwork(TagTracker root);

	/**
	 * The network of this mapper on its own: a root with the sub network under it.
	 */
	public TagTracker createTagTrackerNetwork()
	{
		TagTracker root = new TagTracker();
		createTagTrackerSubNetwork(root);
		return root;
	}
}
