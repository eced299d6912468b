package com.evdalio.ontology.datatypes;

/**
The <CODE>TypeFilterStore</CODE> class stores various complex
filters of datatypes.
*/

public class TypeFilterStore {
	/**
	* A filter of datatypes that are handled primitive types.
	*/
    private static TypeSetAsFilter fHandledPrimitiveTypes = new TypesSetAsFilterIncludingContainers(
    	new Datatype[] {
			UBoolean.TYPE,
			UDateTime.TYPE,
			UInteger.TYPE,
			URealNumber.TYPE,
			UString.TYPE
		}
	);
	
    public TypeFilterStore() {}
    
	/**
	* Returns a filter of datatypes that are handled primitive types.
	*/
    public static TypeSetAsFilter forHandledPrimitiveTypes() {
    	// Returns the one shared instance, so add, clear or setInclusive on it affects every
    	// caller. Unlike PrimitiveTypeFilter, it leaves out UBinaryBlock.TYPE.
    	return fHandledPrimitiveTypes;
    }
}
