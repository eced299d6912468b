package com.evdalio.ontology.model.io;

/**
 * Immutable record of an error in reading an O-ribs model. It contains all 
 * information we usually want to provide to developers or advanced users.
 */
public class ReaderErrorItem {
    
    private final String fReadingActivity;
	private final String fContext;
	private final String fMissingItemType;
	private final String fMissingItemName;
	private final String fMissingItemID;
	
    /**
     * The ID comes before the name in the arguments. PropertyPathMLReader passes a null
     * readingActivity, which toString prints as "null".
     */
    public ReaderErrorItem(String readingActivity, String context,
			String missingItemType, String missingItemID, String missingItemName) {
        fReadingActivity = readingActivity;
		fContext = context;
		fMissingItemType = missingItemType;
		fMissingItemID = missingItemID;
		fMissingItemName = missingItemName;
	}

	public String getContext() {
		return fContext;
	}

	public String getMissingItemID() {
		return fMissingItemID;
	}

	public String getMissingItemName() {
		return fMissingItemName;
	}

	public String getMissingItemType() {
		return fMissingItemType;
	}

	public String getReadingActivity() {
		return fReadingActivity;
	}
    
    /**
     * Prints as "In <activity>, in <context>, missing <type>, id=<id>, name=<name>". Null fields
     * appear as "null".
     */
    public String toString() {
        return "In " + fReadingActivity + ", in " + fContext + ", missing " + 
            fMissingItemType + ", id=" + fMissingItemID + ", name=" + fMissingItemName;
    }
}
