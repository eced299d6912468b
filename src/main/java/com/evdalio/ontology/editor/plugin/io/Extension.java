/*
 * Holds the extension element of a plugin descriptor as a plain bean. ExtensionDescriptor binds
 * each XML attribute and child element to one get/set pair here, and its PropertyHandler finds
 * that pair by reflection from the property name, so renaming an accessor breaks reading and
 * writing. The private field names match the names the descriptor derives, such as _apiClassName
 * for ApiClassName. Setters store what they are given, with no checks.
 */
package com.evdalio.ontology.editor.plugin.io;

import com.evdalio.ontology.editor.plugin.io.types.DeploymentContextType;

/**
 * Element extension: the contributed extension, its implementing class and the extension point it plugs into.
 */
@SuppressWarnings("serial")
public class Extension implements java.io.Serializable {

	private String _id;
	private String _name;
	/**
	 * Read from and written to the XML attribute class; a getter named getClass would be Object's
	 * own, so the property is Clazz.
	 */
	private String _clazz;
	private String _apiClassName;
	/**
	 * Set from the attribute text through DeploymentContextType.valueOf, so it holds one of the
	 * shared constants, or stays null when the attribute is absent.
	 */
	private DeploymentContextType _deploymentContext;
	/**
	 * Stays false when the attribute is absent, since no has or delete accessor exists for it.
	 */
	private boolean _undoable;
	private boolean _longAction;
	private String _pluginVersion;
	private String _unicornVersion;
	private String _documentation;
	private Point _point;

	public Extension() {
		super();
	}

	public String getId() {
		return this._id;
	}

	public void setId(final String id) {
		this._id = id;
	}

	public String getName() {
		return this._name;
	}

	public void setName(final String name) {
		this._name = name;
	}

	public String getClazz() {
		return this._clazz;
	}

	public void setClazz(final String clazz) {
		this._clazz = clazz;
	}

	public String getApiClassName() {
		return this._apiClassName;
	}

	public void setApiClassName(final String apiClassName) {
		this._apiClassName = apiClassName;
	}

	public DeploymentContextType getDeploymentContext() {
		return this._deploymentContext;
	}

	public void setDeploymentContext(final DeploymentContextType deploymentContext) {
		this._deploymentContext = deploymentContext;
	}

	public boolean getUndoable() {
		return this._undoable;
	}

	public void setUndoable(final boolean undoable) {
		this._undoable = undoable;
	}

	public boolean getLongAction() {
		return this._longAction;
	}

	public void setLongAction(final boolean longAction) {
		this._longAction = longAction;
	}

	public String getPluginVersion() {
		return this._pluginVersion;
	}

	public void setPluginVersion(final String pluginVersion) {
		this._pluginVersion = pluginVersion;
	}

	public String getUnicornVersion() {
		return this._unicornVersion;
	}

	public void setUnicornVersion(final String unicornVersion) {
		this._unicornVersion = unicornVersion;
	}

	public String getDocumentation() {
		return this._documentation;
	}

	public void setDocumentation(final String documentation) {
		this._documentation = documentation;
	}

	public Point getPoint() {
		return this._point;
	}

	public void setPoint(final Point point) {
		this._point = point;
	}

}
