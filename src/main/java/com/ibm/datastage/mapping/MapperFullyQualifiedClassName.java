/*
 * Holds fully qualified class names as string constants, which the mappers pass to getInstance
 * together with constructor arguments, as the delegate mappers do with KeyHandlerPath and
 * RIDSynchroniserPath. Because each class is looked up by name, a renamed or moved class is only
 * noticed at run time, when that lookup fails.
 */
package com.ibm.datastage.mapping;

/**
 * Fully qualified names of the helper classes that the mapping layer obtains, one instance per
 * name, through the singleton factory.
 */
public final class MapperFullyQualifiedClassName
{
	/**
	 * No instances: the class only carries constants.
	 */
	private MapperFullyQualifiedClassName()
	{
	}

	public static final String RIDSynchroniserPath =
		"com.ibm.datastage.mapping.util.RIDSynchroniser";

	public static final String ObjectTracerPath =
		"com.ibm.datastage.repository.ObjectTracer";

	public static final String ClassNameMapperPath =
		"com.ibm.datastage.mapping.util.ClassNameMapper";

	public static final String LinkHandlerPath =
		"com.ibm.datastage.mapping.util.LinkHandler";

	public static final String KeyHandlerPath =
		"com.ibm.datastage.mapping.util.KeyHandler";

	public static final String DataCollectionHandlerPath =
		"com.ibm.datastage.mapping.util.DataCollectionHandler";

	public static final String JobObjectClassInspectorPath =
		"com.ibm.datastage.mapping.util.JobObjectClassInspector";

	public static final String DescriptionHandlerPath =
		"com.ibm.datastage.mapping.util.DescriptionHandler";

	public static final String DataTypeHandlerPath =
		"com.ibm.datastage.mapping.util.DataTypeHandler";

	public static final String StageAttributeHandlerPath =
		"com.ibm.datastage.mapping.util.StageAttributeHandler";

	public static final String StageInputAttributeHandlerPath =
		"com.ibm.datastage.mapping.util.StageInputAttributeHandler";

	public static final String StageOutputAttributeHandlerPath =
		"com.ibm.datastage.mapping.util.StageOutputAttributeHandler";

	public static final String CharacterMapperFactoryPath =
		"com.ibm.datastage.mapping.character.CharacterMapperFactory";

	/**
	 * Equals the name DelegateMapperFactory builds for the DSMetaBag class (dstage delegates
	 * package, class name, then DelegateMapper), so a lookup through either path asks for the same
	 * name.
	 */
	public static final String DSMetaBagDelegateMapperPath =
		"com.ibm.datastage.mapping.delegates.dstage.DSMetaBagDelegateMapper";
}
