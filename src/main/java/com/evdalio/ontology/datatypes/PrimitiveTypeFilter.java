package com.evdalio.ontology.datatypes;

/**
 * The <CODE>PrimitiveTypeFilter</CODE> constant stores filter for primitive
 * types.
 */
public class PrimitiveTypeFilter {
    /**
     * Makes sure the datatype manager is initialized before the filter is built.
     */
    private static boolean INIT_ENFORCER = DatatypeManager.init();
    /**
     * A filter of primitive types.
     */
    public static TypeSetAsFilter fTypes =
            new TypesSetAsFilterIncludingContainers(
                    new Datatype[]{
                            UBoolean.TYPE,
                            UDateTime.TYPE,
                            UInteger.TYPE,
                            URealNumber.TYPE,
                            UString.TYPE,
                            UBinaryBlock.TYPE
                    }
            );
}
