/*
 * Runs ontology edits (creating, editing, moving and retiring classes, properties, metadata
 * objects, constraints and folders) by wrapping each one in a Command and passing it to execute.
 * Commands that take no TestActor run in the VR thread-local write or read session. Commands with
 * a TestActor run in a spanning session opened through PersistenceUtil under
 * AuthorizationManager.executeAuthenticated. Checked exceptions raised inside the VR Runnable are
 * held in one-element arrays and rethrown once the session returns. Several helpers nest:
 * newProperty, newNamedMDO and movePropertyToClass call other helpers, and each of those runs its
 * own execute.
 */
package com.evdalio.automationApi.apiactions;

import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.folders.SetFolder;
import com.evdalio.metadata.gui.definitions.AddDefaultPropertyMDGuiDef;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.SetConceptDescription;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.gui.PropertyInfoImpl;
import com.evdalio.ontology.model.util.ConvertToValidOntologyNameRule;
import com.evdalio.ontology.model.util.PropertyNameQuerier;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.ontology.util.junit.actor.TestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExceptionThrower;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.UniqueNameGenerator;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Every member is static, so the class serves only as a holder for these helpers and is not
 * instantiated here.
 */
public abstract class ApiAction {

	/**
	 * Used only by the spanning-session paths, to log a write session left open in read mode and
	 * any Throwable raised by a spanning write command.
	 */
	private static final Logger LOGGER = ULog.getLogger(ApiAction.class);
	
    /**
     * Issues only the edits whose values differ from the current class, in the order name, folder,
     * superclass, so unchanged parts produce no commands.
     */
    public static void editClass(final OMSimpleClass newClass, final String className, final OMSimpleClass superclass, final OMNameSpace pkg) throws ExtendedException {

        execute(new Command() {
            public Object execute() throws ExtendedException {

                // The name check is case-sensitive, so a change of case alone still issues
                // SetConceptName.
                if (!className.equals(newClass.getName())) {
                    new SetConceptName(newClass, className).execute();
                }
                
                if (!pkg.equals(newClass.getFolder())) {
                    new SetFolder(newClass, pkg).execute();
                }
                
                // The loop exits as soon as foundSuperClass is non-null, so it takes the first
                // superclass in name order. The class must have at least one superclass for the
                // comparison below.
                Iterator iter = newClass.getSuperclassesSortedByName().iterator();
                OMSimpleClass foundSuperClass = null;
                while (iter.hasNext() && (foundSuperClass == null)) {
                    foundSuperClass = (OMSimpleClass) iter.next();
                }
                // Only that first superclass is swapped: the old link is removed before the new
                // one is added, and any other superclasses are kept.
                if (!foundSuperClass.equals(superclass)) {
                    new RemoveInheritance(newClass, foundSuperClass).execute();
                    new AddInheritance(newClass, superclass).execute();
                }
                return null;
            }
        });
    }
    
    /**
     * AddSimpleClass creates the class inside pkg. Inheritance is added only for a non-null
     * superclass that is not the ontology root, so passing null or the root leads to no
     * AddInheritance call.
     */
    public static OMSimpleClass newClass(final String className, final OMSimpleClass superclass, final OMNameSpace pkg) throws ExtendedException {

        return (OMSimpleClass) execute(new Command() {
	            public Object execute() throws ExtendedException {

	                OMSimpleClass newClass = (OMSimpleClass) new AddSimpleClass(pkg, className, null).execute();

	                if ((superclass != null) && (!superclass.equals(newClass.getOntology().getRootClass()))) {
	                    new AddInheritance(newClass, superclass).execute();
	                }
	                return newClass;
	            }
            });
    }

    /**
     * An empty collection skips SetMetadataValues but still goes through execute and so still
     * opens a write session.
     */
    public static void editMetaData(final MDObject mdo, final Collection changedMetadataValues) throws ExtendedException {

    	execute(new Command() {
            public Object execute() throws ExtendedException {
                if (!changedMetadataValues.isEmpty()) {
                    new SetMetadataValues(mdo, changedMetadataValues).execute();
                }
                return null;
            }
        });

    }
    
    public static MDObject newMDO(final OMSimpleClass metaClass) throws ExtendedException {
        return (MDObject) execute(new Command() {
            public Object execute() throws PermissionException {
                return MDObject.createNewMDO(metaClass, false);
            }
        });
    }
    
    /**
     * Picks the name property by meta level. At METAMETAMODEL level it uses the name property of
     * NamedConcept from that level's API. At any other level the class must be at METAMODEL level,
     * and it uses a property literally called "name".
     */
    public static MDObject newNamedMDO(final OMSimpleClass metaClass, final String name) throws ExtendedException {
    	if (metaClass.getMetaLevel() == Ontology.METAMETAMODEL) {
    		final InfinityModelApi mmApi = (InfinityModelApi) metaClass.getOntology().getApiThisMetaLevel();
    		assert(metaClass.isSubclassOf(mmApi.get_metamodel_basic_concepts_NamedConcept()));
    		return (MDObject) execute(new Command() {
                public Object execute() throws PermissionException {
                	MDObject mdo = MDObject.createNewMDO(metaClass, false);
                	mdo.setSingleMDValue(name, mmApi.get_metamodel_basic_concepts_NamedConcept_name());//the name property of NamedConcept
                	return mdo;
                }
           });
    	} else {
    		assert(metaClass.getMetaLevel() == Ontology.METAMODEL);
        	// The lookup includes inherited properties. Only when none exists does it create a
        	// 0..1 String property through newProperty, and that runs as a separate execute before
        	// the MDO is created.
        	OMFunction nameProp = metaClass.getPropertyDirectOrInherited("name");
        	if (nameProp == null) {
        		nameProp = newProperty(metaClass, "name", MetaModelApi.get_fundamental_String(2), null);
        	}
        	// The anonymous Command can capture only final locals, so nameProp, which may be
        	// reassigned above, is copied here.
        	final OMFunction nameProperty = nameProp;
            return (MDObject) execute(new Command() {
                public Object execute() throws PermissionException {
                	MDObject mdo = MDObject.createNewMDO(metaClass, false);
                	mdo.setSingleMDValue(name, nameProperty);//"name"
                	return mdo;
                }
            });
    	}
    }

    public static void retireClass(final OMSimpleClass aClass) throws ExtendedException {
        execute(new Command() {
            public Object execute() {
                aClass.retire();
                return null;
            }
        });
    }

    /**
     * A property is removed with RemoveFunction rather than retire(), unlike classes and metadata
     * objects.
     */
    public static void retireProperty(final OMFunction property) throws ExtendedException {
    	execute(new Command() {
            public Object execute() throws ExtendedException {
                new RemoveFunction(property).execute();
                return null;
            }
        });
    }

    public static void retireMDObject(final MDObject mdo) throws ExtendedException  {
    	execute(new Command() {
	            public Object execute() {
	                mdo.retire();
	                return null;
	            }
        });
    }

    /**
     * Converts the function to its property path and delegates to the PropertyPath overload.
     */
    public static EnumeratedValueConstraint newEnumConstraint(final OMSimpleClass omSimpleClass, final String name, final OMFunction function, final List values) throws ExtendedException {
    	return newEnumConstraint(omSimpleClass, name, function.getPropertyPath(), values);
    }
    
    public static EnumeratedValueConstraint newEnumConstraint(final OMSimpleClass omSimpleClass, final String name, final PropertyPath pp, final List values) throws ExtendedException {
        return (EnumeratedValueConstraint) execute(new Command() {
            public Object execute() throws ExtendedException {
                // pathWithSourceClass re-roots the path at omSimpleClass, so a path taken from an
                // inherited property is attached to the class that owns the constraint.
                return new AddEnumeratedValueConstraint(name, omSimpleClass, pp.pathWithSourceClass(omSimpleClass), values).execute();
            }
        });
    }

    public static UniqueConstraint newUniqueConstraint(final OMSimpleClass omSimpleClass, final String name, final List properties) throws ExtendedException {
        return (UniqueConstraint) execute(new Command() {
            public Object execute() throws ExtendedException {
                return new AddUniqueConstraint(name, omSimpleClass, properties).execute();
            }
        });
    }
    
    /**
     * The defining class is always the source class of lhsPP. The formula text is parsed against
     * that class and path before the constraint is added.
     */
    public static ConversionConstraint newConversionConstraint(final PropertyPath lhsPP, final String name, final String parseableFormulaRepresentation) throws ExtendedException {
    	return (ConversionConstraint) execute(new Command() {
            public Object execute() throws ExtendedException {
            	OMSimpleClass definingCls = lhsPP.getSourceClass();
            	ConversionFormula cf = FormulaUtil.createConversionFormula(definingCls, parseableFormulaRepresentation, lhsPP);
            	return new AddConversionConstraint(name, definingCls, lhsPP, cf).execute();
            }
        });
    }
    
    /**
     * Defaults to cardinality 0..1, unordered, no repetition.
     */
    public static OMFunction newProperty(final OMSimpleClass sourceClass, final String name, final OMSimpleClass targetClass, final OMFunction inverseProp) throws ExtendedException {
        return newProperty(sourceClass, name, targetClass, 0, 1, false, false, inverseProp);
    }

    public static OMFunction newProperty(final OMSimpleClass sourceClass, final String name, final OMSimpleClass targetClass, final int minCard, final int maxCard, final boolean ordered, final boolean repetitionAllowed, final OMFunction inverseProp) throws ExtendedException {
        // The PropertyInfo is filled in outside the command. constructTarget runs inside it, so
        // any model work it does happens in the same session as the property creation.
        final PropertyInfo propertyInfo = new PropertyInfoImpl();
        propertyInfo.setPropertyName(name);
        propertyInfo.setMinCardinality(minCard);
        propertyInfo.setMaxCardinality(maxCard);
        propertyInfo.setOrdered(ordered);
        propertyInfo.setRepetitionAllowed(repetitionAllowed);
        propertyInfo.setElementClass(targetClass);
        // An empty list is set so the changed-metadata step of the PropertyInfo overload starts
        // with no values.
        propertyInfo.setChangedMDValues(Collections.EMPTY_LIST);
        propertyInfo.setInverseProperty(inverseProp);
        return (OMFunction) execute(new Command() {

                    public Object execute() throws ExtendedException {
                        propertyInfo.constructTarget();
                        OMFunction res = newProperty(sourceClass, propertyInfo);
                        return res;
                    }
                });
    }

    /**
     * The order matters. The function is added by name first, then given its target, then, for
     * METAMODEL-level classes only, a default GUI definition if the class's GUI definition has
     * none for it. After that come the description (only if non-null), the metadata values and the
     * inverse, which may be null.
     */
    public static OMFunction newProperty(final OMSimpleClass omSimpleClass, final PropertyInfo propInfo) throws ExtendedException {
        return (OMFunction) execute(new Command() {
            public Object execute() throws ExtendedException {
                OMFunction prop = (OMFunction) new AddFunction(omSimpleClass, propInfo.getPropertyName()).execute();
                new SetTarget(prop, propInfo.getTargetClass()).execute();
                if (omSimpleClass.getMetaLevel() == Ontology.METAMODEL) {
                    // The ontology is taken from the class's manager and used as the metamodel for
                    // the GUI definition command.
                    Ontology metamodel = omSimpleClass.getManager().getOntology();
                    ClassMDGUIDef guiDef = omSimpleClass.getGuiDef();
                    if (guiDef.getPropertyGUIDef(prop) == null) {
                        new AddDefaultPropertyMDGuiDef(metamodel, omSimpleClass, prop, guiDef).execute();
                    }
                }
                if (propInfo.getDescription() != null) {
                    new SetConceptDescription(prop, propInfo.getDescription()).execute();
                }
                new SetMetadataValues(prop, propInfo.getChangedMetadata()).execute();
                new SetInverse(prop, propInfo.getInverseProperty()).execute();

                return prop;
            }
        });
    }

    /**
     * Applies a PropertyInfo to an existing property. The name is always reset, and the target
     * only when it differs.
     */
    public static void editProperty(final OMFunction omFunction, final PropertyInfo propInfo) throws ExtendedException {
        execute(new Command() {
                    public Object execute() throws ExtendedException {
                        String newName = propInfo.getPropertyName();
                        // A new name equal to the current one apart from case (for example "price"
                        // to "Price") skips checkName, so a change of case alone is not rejected
                        // as a clash with the property itself. Any other name is checked against
                        // the source and target classes first.
                        if (omFunction.getName().equalsIgnoreCase(newName)) {
                            new SetConceptName(omFunction, newName).execute();
                        } else {
                            OMFunctionManager mngr = (OMFunctionManager) omFunction.getManager();
                            mngr.checkName(newName, new Object[] {omFunction.getSourceClass(), omFunction.getTarget()});
                            new SetConceptName(omFunction, newName).execute();
                        }
                        if (!omFunction.getTarget().equals(propInfo.getTargetClass())) {
                            new SetTarget(omFunction, propInfo.getTargetClass()).execute();
                        }
                        // Description and metadata are always written, even when unchanged, and
                        // the description may be null.
                        new SetConceptDescription(omFunction, propInfo.getDescription()).execute();
                        new SetMetadataValues(omFunction, propInfo.getChangedMetadata()).execute();
                        OMFunction newInverseProperty = propInfo.getInverseProperty();
                        OMFunction origInv = (OMFunction) omFunction.getInverse();
                        // The reference test skips the common unchanged case, and equals decides
                        // the rest. For example, original X and new null issue SetInverse with
                        // null; original null and new X issue it with X; the same X on both sides
                        // issues nothing.
                        if (origInv != newInverseProperty) {
                            if (origInv == null || !origInv.equals(newInverseProperty)) {
                                new SetInverse(omFunction, propInfo.getInverseProperty()).execute();
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Folds pathByAdding over props, starting from the empty path of srcCls. Each property extends
     * the path built so far, and an empty array returns the empty path. The path is built inside a
     * write session.
     */
    public static PropertyPath composePropertyPath(final OMSimpleClass srcCls, final OMFunction[] props) throws ExtendedException {
    	return (PropertyPath) execute(new Command() {
            public Object execute() {
            	PropertyPath pp = srcCls.getEmptyPropertyPath();
            	for (int i=0; i<props.length; i++) {
     				OMFunction prop = props[i];
     				pp = pp.pathByAdding(prop);
     			}
                return pp;
            }
        });
    }
    
    public static OMNameSpace newFolder(final String name, final OMNameSpace folder) throws ExtendedException {
    	// folder must be non-null because the new namespace is created in folder's ontology.
    	assert(folder != null);
    	return (OMNameSpace) execute(new Command() {
            public Object execute() throws ExtendedException {
        		return new AddNameSpace(folder.getOntology(), folder, name).execute();
            }
        });
    }
    
    /**
     * The values collection replaces the metadata object's values for metaProp in one call inside
     * a write session.
     */
    public static void setMultiMDValue(final MDObject mdObject, final OMFunctionInterface metaProp, final Collection values) throws ExtendedException {
    	execute(new Command() {
            public Object execute() {
            	mdObject.setMultiMDValue(values, metaProp);
                return null;
            }
        });
    }
    
    /**
     * Deep-copies srcProperty with a callback that swaps two values. The source-class value
     * becomes classToCopyTo, and the representation value becomes a name generated from the source
     * name that is unique among classToCopyTo's property names. Every other value uses the default
     * copy.
     */
    public static OMFunction copyPropertyToClass(final OMFunction srcProperty, final OMSimpleClass classToCopyTo) throws ExtendedException {
    	return (OMFunction) execute(new Command() {
            public Object execute() {
        		OMFunction newProperty = (OMFunction) srcProperty.createCopyDeepWhenComposition(false,
        				new MDObject.DeepCopyCallBack() {
			        			@Override
			        			public Object getValue(MDObject newMdo, OMFunction metaProp, Object srcValue) {
			        				if (metaProp.getID().equals(InfinityModelApi.METAMODEL_INFORMATION_MODEL_PROPERTY_SOURCECLASS_UID)) {
			        					assert(srcValue == srcProperty.getSourceClass());
			        					return classToCopyTo;
			        				}
			        				if (metaProp == newMdo.getRepresentationPropertyOfMetaclass()) {
			        					assert(srcValue.equals(srcProperty.getRepresentation()));
			        					return new UniqueNameGenerator(new PropertyNameQuerier(classToCopyTo), new ConvertToValidOntologyNameRule(), null)
			        										.generateBasedOn(srcProperty.getName());
			        				}
			        				return super.getValue(newMdo, metaProp, srcValue);
			        			}
		        });
        		// The copy is not attached by the deep copy itself. It is added to classToCopyTo's
        		// properties value through the Class_properties meta-property one meta level above
        		// the class.
        		classToCopyTo.addToMDValue(newProperty, InfinityModelApi.get_metamodel_information_model_Class_properties(classToCopyTo.getMetaLevel() + 1));
                return newProperty;
            }
        });
    }
    
    public static OMFunction movePropertyToClass(final OMFunction srcProperty, final OMSimpleClass classToCopyTo) throws ExtendedException {
    	return (OMFunction) execute(new Command() {
            public Object execute() throws ExtendedException {
            	// Clearing the inverse first means the copy is made from a property with no
            	// inverse link. The source is retired only after the copy, whose nested execute
            	// runs in its own session, has succeeded.
            	new SetInverse(srcProperty, null).execute();// clear the inverse before copying
            	OMFunction newProperty = copyPropertyToClass(srcProperty, classToCopyTo);
            	srcProperty.retire();
                return newProperty;
            }
        });
    }

    /**
     * needToLogout becomes true only when a different user is logged on and no read session is
     * open. In that case the finally block asserts that no read session is left open afterwards.
     * The logon argument is used only in that comparison.
     */
    public static Object executeInReadSession(Logon logon, Command command) throws ExtendedException {
        boolean needToLogout = false;
        Logon previousLogon = PersistenceUtil.getLogon();
        if (previousLogon != null) {
            if (PersistenceUtil.isReadSessionOpen() || previousLogon.equals(logon)) {
                // Read session is open or the user is logged on already.
            } else {
                needToLogout = true;
            }
        }
        try {
            return executeInReadSession(command);
        } finally {
            if (needToLogout) {
                assert previousLogon != null;
                assert !PersistenceUtil.isReadSessionOpen();
            }
        }
    }
    
    public static Object executeInReadSession(Command command) throws ExtendedException {
    	return executeInReadSession(command, null);
    }
    
    /**
     * A non-null actor selects a spanning read session; a null actor selects the VR read session.
     */
    public static Object executeInReadSession(Command command, TestActor actor) throws ExtendedException {
         if (needsSpanningSession(actor)) {
            return executeInSpanningReadSession(command, actor);
        } else {
            return executeInVRReadSession(command);
        }
    }

    private static boolean needsSpanningSession(TestActor actor) {
        return (actor != null);
    }
    
    /**
     * initReadSession reports whether it opened the session itself. That flag and the actor decide
     * in the finally block whether to close all sessions, which happens on both success and
     * failure.
     */
    private static Object executeInSpanningReadSession(final Command command, final TestActor actor) throws ExtendedException{
        return AuthorizationManager.executeAuthenticated(new Command() {
            public Object execute() throws ExtendedException {
                boolean isOpenedReadSession = false;
                try {
                    isOpenedReadSession = PersistenceUtil.initReadSession();
                    return command.execute();
                } finally {
                    if (shouldCloseSession(isOpenedReadSession, actor)) {
                        boolean wasWriteSessionOpen = PersistenceUtil.isWriteSessionOpen();
                        // Both read and write sessions are closed together. A write session found
                        // open here is logged as an error but still closed.
                        PersistenceUtil.closeSessions(true, true); //close all session regardless
                        if (wasWriteSessionOpen) {
                            LOGGER.error("WriteSession was open even though we are in read-session only.");
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Closes when this call opened the session or the actor carries it over from the previous
     * step, but never when the actor extends it to the next step. Example: actor null and opened
     * here gives true; actor extending to next gives false whatever else holds.
     */
    private static boolean shouldCloseSession(boolean sessionOpenedHere, TestActor actor) {
        boolean sessionExtendedFromPrevious = (actor != null) && (actor.isExtendingSessionScopeFromPrevious());
        boolean sessionExtendsToNext = (actor != null) && (actor.isExtendingSessionScopeToNext());
        return ((sessionOpenedHere || sessionExtendedFromPrevious) && (!sessionExtendsToNext));
    }
    
    /**
     * Same check as the read variant, but against the write session. A different logged-on user
     * with no write session open leads only to the assertion that no write session remains
     * afterwards.
     */
    public static Object execute(Logon logon, String editLabel, Command command) throws ExtendedException {
        boolean needToLogout = false;
        Logon currentLogon = PersistenceUtil.getLogon();
        if (currentLogon != null) {
            if (PersistenceUtil.isWriteSessionOpen() || currentLogon.equals(logon)) {
                // Write session is open or the user is logged on already.
            } else {
                needToLogout = true;
            }
        }
        try {
            return ApiAction.execute(command, editLabel);
        } finally {
            if (needToLogout) {
                assert !PersistenceUtil.isWriteSessionOpen();
            }
        }
    }

    /**
     * With a null actor this always reaches executeInVRWriteSession, where editLabel is not used.
     */
    private static Object execute(Command cmd, String editLabel) throws ExtendedException {
    	return execute(cmd, editLabel, null);
    }

    public static Object execute(Command cmd, String editLabel, TestActor actor) throws ExtendedException {
        if (needsSpanningSession(actor)) {
            return executeInSpanningWriteSession(cmd, editLabel, actor);
        } else {
            return executeInVRWriteSession(cmd);
        }
    }

    /**
     * Runnable cannot throw checked exceptions. The result and any ExtendedException are stored in
     * one-element arrays and rethrown after runWriteSession returns, so callers see the command's
     * own exception.
     */
    private static Object executeInVRWriteSession(final Command cmd) throws ExtendedException{
    	final Object[] result = new Object[1];
    	final ExtendedException[] exc = new ExtendedException[1];
        VRSessionsTL.runWriteSession(new Runnable() {
            public void run() {
            	try {
            		result[0] = cmd.execute();
            	}catch (ExtendedException e) {
            		exc[0] = e;
            	}
            }
        });
    	if (exc[0] != null) {
    		throw exc[0];
    	}
        return result[0];
    }

    /**
     * Read counterpart of executeInVRWriteSession, using the same array hand-off of result and
     * exception.
     */
    private static Object executeInVRReadSession(final Command cmd) throws ExtendedException{
    	final Object[] result = new Object[1];
    	final ExtendedException[] exc = new ExtendedException[1];
    	VRSessionsTL.runReadSession(new Runnable() {
            public void run() {
            	try {
                    result[0] = cmd.execute();
            	}catch (ExtendedException e) {
            		exc[0] = e;
            	}
            }
        });
    	if (exc[0] != null) {
    		throw exc[0];
    	}
        return result[0];
    }
    
    /**
     * Requires a logged-on user. The read session is opened whether or not editLabel is set, since
     * both branches call initReadSession, and then the write session is opened.
     */
    public static Object executeInSpanningWriteSession(final Command cmd, final String editLabel, final TestActor actor) throws ExtendedException{
        return AuthorizationManager.executeAuthenticated(new Command() {
            public Object execute() throws ExtendedException {
                assert PersistenceUtil.getLogon() != null;
                boolean isOpenedReadSession = false;
                boolean isOpenedWriteSession = false;
                if (editLabel != null) {
                    isOpenedReadSession = PersistenceUtil.initReadSession();
                } else {
                    isOpenedReadSession = PersistenceUtil.initReadSession();//just open the read session
                }
                isOpenedWriteSession = PersistenceUtil.initWriteSession();
                try {
                    return cmd.execute();
                } catch(Throwable e) {
                    LOGGER.error(e, e);
                    PersistenceUtil.getWriteSession().markSessionAsCanceled();
                    return ExceptionThrower.rethrow(e);
                } finally {
                    // Each session is closed or kept separately, using its own opened-here flag
                    // through shouldCloseSession.
                    PersistenceUtil.closeSessions(shouldCloseSession(isOpenedReadSession, actor), shouldCloseSession(isOpenedWriteSession, actor));
                }
            }
        });
    }

    /**
     * Adapts a SafeCommand to the write path. An ExtendedException is passed to
     * AssertionUtil.failOrLogError instead of being thrown, and null is returned.
     */
    public static Object execute(final SafeCommand cmd) {
        try {
            return execute(new Command() {
                public Object execute() {
                    return cmd.execute();
                }
            }, null);
        } catch (ExtendedException e) {
            AssertionUtil.failOrLogError(e);
            return null;
        }
    }

    public static Object execute(Command cmd) throws ExtendedException {
    	return execute(cmd, null);
    }

    /**
     * Opens no session of its own, so a write session must already be available. The transient
     * scope is always ended in the finally block, even when the command throws.
     */
    public static Object executeTransient(Command cmd) throws ExtendedException {
        PersistenceUtil.getWriteSession().startTransientScope();
        try {
            return cmd.execute();
        } finally {
            PersistenceUtil.getWriteSession().endTransientScope();
        }
    }
    
    /**
     * The undo stack is used inside a write session, and its boolean result is boxed through the
     * command and unboxed for the caller.
     */
    public static boolean undoOneWriteSession() throws ExtendedException {
	  	Boolean undoOK = (Boolean) execute(new Command() {
	            public Object execute() {
	            	boolean undoOK = PersistenceUtil.getUndoStack().undoOneWriteSession();
	                return undoOK;
	            }
	        });
		return undoOK;
    }
    
    /**
     * Mirrors undoOneWriteSession, calling redoOneWriteSession on the same undo stack.
     */
    public static boolean redoOneWriteSession() throws ExtendedException {
	  	Boolean redoOK = (Boolean) execute(new Command() {
	            public Object execute() {
	            	boolean redoOK = PersistenceUtil.getUndoStack().redoOneWriteSession();
	                return redoOK;
	            }
	        });
		return redoOK;
    }
}
