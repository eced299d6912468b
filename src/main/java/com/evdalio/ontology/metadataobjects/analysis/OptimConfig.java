/*
 * Holds optimization switches and a set of model package names whose loading is to be skipped.
 * Both are read from Properties under keys prefixed with "optim.". fromProperties creates an
 * instance with the field defaults and then overrides them with readProperties, so a missing
 * boolean key keeps its default.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.util.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OptimConfig {
	
	private static final String KEY_PREFIX = "optim.";

	private boolean excludeSelfMappingDesignatorsInQuery = true;
	private boolean ignoreReferencesWithoutTargetObjects = true;
    private boolean skipSortGraphNodesForRedundancyChecks = false;
    private boolean fillRepresentationAfterAbstraction = true;
    private boolean keepUniqueNodesGlobally = true;
	/**
	 * Model packages, which load process shall be skipped
	 */
	private Set<String> ignoredModelPackageNames;

	
	public static OptimConfig fromProperties( Properties props ) {
		OptimConfig optimConfig = new OptimConfig();
		optimConfig.readProperties(props);
		return optimConfig;
	}

	
	public boolean isExcludeSelfMappingDesignatorsInQuery() {
		return excludeSelfMappingDesignatorsInQuery;
	}

	public boolean isIgnoreReferencesWithoutTargetObjects() {
		return ignoreReferencesWithoutTargetObjects;
	}


	public boolean shouldIgnoreModelPackage(String name) {
		return (ignoredModelPackageNames != null) && ignoredModelPackageNames.contains(name);
	}


	public void readProperties( Properties props ) {
		// The current value is passed as the default, so a repeated call changes only the booleans
		// present in the properties. The package set, however, is reset to null whenever its key
		// is missing.
		excludeSelfMappingDesignatorsInQuery = getBoolean( props, "excludeSelfMappingDesignatorsInQuery", excludeSelfMappingDesignatorsInQuery );
		ignoreReferencesWithoutTargetObjects = getBoolean( props, "ignoreReferencesWithoutTargetObjects", ignoreReferencesWithoutTargetObjects );
		skipSortGraphNodesForRedundancyChecks= getBoolean( props, "skipSortGraphNodesForRedundancyChecks", skipSortGraphNodesForRedundancyChecks );
        fillRepresentationAfterAbstraction   = getBoolean( props, "fillRepresentationAfterAbstraction", fillRepresentationAfterAbstraction );
        keepUniqueNodesGlobally              = getBoolean( props, "keepUniqueNodesGlobally", keepUniqueNodesGlobally );
		ignoredModelPackageNames = getStringSet( props, "ignoredModelPackageNames" );
	}


	private Set<String> getStringSet(Properties props, String key) {
		String listStr = getStringValue(props, key, null);
		if (StringUtil.isEmpty(listStr)) {
			return null;
		}
		
		// Splitting on commas with surrounding whitespace turns " a , b,c " into a, b, c. The
		// LinkedHashSet keeps that order and drops duplicates.
		String[] values = listStr.trim().split("\\s*,\\s*");
		return new LinkedHashSet<String>( Arrays.asList( values ) );
	}


	private boolean getBoolean( Properties props, String key, boolean defaultValue ) {
		// parseBoolean yields true only for "true" in any letter case, so a present but different
		// value such as "yes" gives false, not the default.
		return Boolean.parseBoolean( getStringValue(props, key, "" + defaultValue)
									);
	}
	
	
	private String getStringValue(Properties props, String key, String defaultValue) {
		// Keys are looked up with the prefix, for example "optim.keepUniqueNodesGlobally".
		return props.getProperty( KEY_PREFIX + key, defaultValue );
	}

	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// Prints each non-static field declared in this class as name=value, one per line; a field
		// that cannot be read shows the exception text instead of failing.
		Field[] fields = this.getClass().getDeclaredFields();
		
		for (Field field : fields) {
			if (! Modifier.isStatic( field.getModifiers() ) ) {
				buf.append( field.getName() ).append('=');
				String value;
				try {
					value = "" + field.get( this );
				} catch (Exception e) {
					value = "[Could not retrieve: " + e.toString() + "]";
				}
				buf.append(value);
				buf.append('\n');
			}
		}
		return buf.toString();
	}


    public boolean isKeepUniqueNodesGlobally() {
        return keepUniqueNodesGlobally;
    }


	public boolean isSkipSortGraphNodesForRedundancyChecks() {
		return skipSortGraphNodesForRedundancyChecks;
	}


	public boolean isFillRepresentationAfterAbstraction() {
		return fillRepresentationAfterAbstraction;
	}

}
