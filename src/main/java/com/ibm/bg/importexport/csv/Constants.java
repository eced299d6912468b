package com.ibm.bg.importexport.csv;

/**
 * This class shares its simple name with com.ibm.bg.importexport.common.Constants. Both define
 * RESOURCE_BUNDLE with different values, so the import chosen decides which bundle name a caller
 * gets.
 */
public class Constants {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    public static final String RESOURCE_BUNDLE = "ImportExportResources"; // $NON-NLS-1$

    /**
     * This class contains a list of messages.
     */
    public static final class Messages {
        /**
         * These values are bundle keys, not message text. Each key is "errors.message." followed
         * by the code; for example, GIE0016 gives "errors.message.GIE0016". Renaming a key
         * requires the same change in the bundle.
         */
        public static final String GIE0001 = "errors.message.GIE0001";

        public static final String GIE0002 = "errors.message.GIE0002";

        public static final String GIE0003 = "errors.message.GIE0003";

        public static final String GIE0004 = "errors.message.GIE0004";

        public static final String GIE0005 = "errors.message.GIE0005";

        public static final String GIE0006 = "errors.message.GIE0006";

        public static final String GIE0007 = "errors.message.GIE0007";

        public static final String GIE0008 = "errors.message.GIE0008";

        public static final String GIE0009 = "errors.message.GIE0009";

        public static final String GIE0010 = "errors.message.GIE0010";

        public static final String GIE0011 = "errors.message.GIE0011";

        public static final String GIE0012 = "errors.message.GIE0012";

        public static final String GIE0013 = "errors.message.GIE0013";

        public static final String GIE0014 = "errors.message.GIE0014";

        public static final String GIE0015 = "errors.message.GIE0015";

        public static final String GIE0016 = "errors.message.GIE0016";

        /**
         * Header for the category errors file.
         */
        public static final String CATEGORIES = "errors.label.categories"; //$NON-NLS-1$

        /**
         * Header for the term errors file.
         */
        public static final String TERMS = "errors.label.terms"; //$NON-NLS-1$

        /**
         * These are keys for the name and description of the uncategorized category, not the texts
         * themselves.
         */
        public static final String UNCATEGORIZED_DESCRIPTION_KEY = "import.category.uncategorized.description"; //$NON-NLS-1$
        public static final String UNCATEGORIZED_NAME_KEY = "import.category.uncategorized.name"; //$NON-NLS-1$
    }

    /**
     * This class contains a list of query index for import csv foundataion assets. Column '0' holds the
     * object identifier.
     */
    public static final class QueryIndex {
        /** Object identifier column of the export object */
        public static final int RID = 0;

        /** Name column of the export object */
        public static final int NAME = 1;

        /** Short description column of the export object */
        public static final int SHORT_DESCRIPTION = 2;

        /** Long description column of the export object */
        public static final int LONG_DESCRIPTION = 3;

        /** Steward types */
        public static final int STEWARD = 4;

        /** Steward Id types */
        public static final int STEWARD_ID = 1;

        /**
         * CONTEXT_RID and CONTEXT_NAME continue the layout directly after STEWARD at 4. Shifting
         * any index moves every later column read.
         */
        public static final int CONTEXT_RID = 5;

        public static final int CONTEXT_NAME = 6;

        public static final int TERM_USAGE = 7;

        public static final int TERM_EXAMPLE = 8;

        public static final int TERM_STATUS = 9;

        public static final int TERM_ABBREVIATION1 = 10;

        public static final int TERM_ABBREVIATION2 = 11;

        public static final int TERM_MODIFIER = 12;

        /**
         * This is the highest index, so a row read with all of 0 to 13 needs at least 14 columns.
         * STEWARD_ID and the custom-attribute indexes reuse 1 to 3. They can only apply to rows
         * with a different layout, because one column cannot hold both values.
         */
        public static final int TERM_TYPE = 13;

        /** Custom attribute value column */
        public static final int CUST_ATTR_VALUE = 2;

        /** Custom attribute definition class descriptor rid column */
        public static final int CUST_ATTR_DEF_CLASSDESCRIPTOR_RID = 2;

        /** Custom attribute main-object rid column */
        public static final int CUST_ATTR_MAIN_OBJ_RID = 3;
    }
}
