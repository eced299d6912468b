/*
 * Builds the fully qualified names of the referencer classes as string constants by joining a
 * package prefix to each simple class name, with the cache classes under a nested prefix; the
 * class only holds constants and cannot be instantiated.
 */
package com.ibm.datastage.reference;

/**
 * Fully qualified names of the referencer classes, used to obtain their shared instances from
 * the singleton factory by name.
 */
public final class ReferencerFullyQualifiedClassName
{
	/**
	 * The trailing dot lets each constant append a bare class name and still form a valid
	 * qualified name.
	 */
	private static final String REFERENCERS = "com.ibm.datastage.reference.referencers.";
	/**
	 * Built on REFERENCERS, so the cache classes sit one package deeper, in the cache subpackage.
	 */
	private static final String CACHE = REFERENCERS + "cache.";

	public static final String ForwardReferencerManagerPath = REFERENCERS + "ForwardReferencerManager";
	public static final String ReferencerSwitcherPath = REFERENCERS + "ReferencerSwitcher";
	public static final String DerivationAndConstraintReferencerPath = REFERENCERS + "DerivationAndConstraintReferencer";

	/**
	 * For example, this yields
	 * "com.ibm.datastage.reference.referencers.cache.ReferencerCacheManager".
	 */
	public static final String ReferencerCacheManagerPath = CACHE + "ReferencerCacheManager";
	public static final String StageCachePath = CACHE + "StageCache";
	public static final String TableColumnCachePath = CACHE + "TableColumnCache";

	/**
	 * These names use the plain REFERENCERS prefix, so renaming or moving one of these classes
	 * requires changing its string here too.
	 */
	public static final String DSColumnDefinitionReferencerPath = REFERENCERS + "DSColumnDefinitionReferencer";
	public static final String DSDataConnectionReferencerPath = REFERENCERS + "DSDataConnectionReferencer";
	public static final String DSDataQualitySpecReferencerPath = REFERENCERS + "DSDataQualitySpecReferencer";
	public static final String DSExternalDependencyReferencerPath = REFERENCERS + "DSExternalDependencyReferencer";
	public static final String DSFlowVariableReferencerPath = REFERENCERS + "DSFlowVariableReferencer";
	public static final String DSForeignKeyDefReferencerPath = REFERENCERS + "DSForeignKeyDefReferencer";
	public static final String DSFunctionCallReferencerPath = REFERENCERS + "DSFunctionCallReferencer";
	public static final String DSIMSSegmentReferencerPath = REFERENCERS + "DSIMSSegmentReferencer";
	public static final String DSIMSSenSegReferencerPath = REFERENCERS + "DSIMSSenSegReferencer";
	public static final String DSIMSViewReferencerPath = REFERENCERS + "DSIMSViewReferencer";
	public static final String DSParameterDefReferencerPath = REFERENCERS + "DSParameterDefReferencer";
	public static final String DSStageReferencerPath = REFERENCERS + "DSStageReferencer";
	public static final String DSStageTypeReferencerPath = REFERENCERS + "DSStageTypeReferencer";
	public static final String DSTableDefinitionReferencerPath = REFERENCERS + "DSTableDefinitionReferencer";

	/**
	 * Private so that no instance is ever created; callers only read the static fields.
	 */
	private ReferencerFullyQualifiedClassName()
	{
	}
}
