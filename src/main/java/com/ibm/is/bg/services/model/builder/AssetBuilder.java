/*
 * Applies a ChangeSet's property edits either to one EObject or to many assets given by id. Each
 * property id is parsed into a VRPath, checked by a validator chosen for the object's class, and
 * written through a PropertyUpdateStrategy from getUpdateStrategyFactory. In a batch, single-step
 * physical or custom attributes go out as one protocol-level update only when no other kind of
 * property is present; otherwise every property is applied object by object in groups of 50. A
 * failed per-property check skips only that property, and whole-object validation runs after the
 * writes.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.AttributeProperty;
import com.ibm.is.bg.services.model.ChangeSet;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.bg.services.validator.BatchEditValidator;
import com.ibm.is.bg.services.validator.CategoryValidator;
import com.ibm.is.bg.services.validator.ExternalAssetValidator;
import com.ibm.is.bg.services.validator.NoteValidator;
import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.ObjectValidatorFactory;
import com.ibm.is.bg.services.validator.TermValidator;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The asset builder updates an existing EObject using a ChangeSet object. The ChangeSet is populated by objects in the
 * model package.
 */
public class AssetBuilder
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Widgets © Copyright Acme Widgets 2006  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(AssetBuilder.class);

    /**
     * Can be overriden by sub-classes to return an {@link UpdateStrategyFactory} that better suits them.
     * 
     * @return the factory to use to obtain the {@link PropertyUpdateStrategy} instances
     */
    protected UpdateStrategyFactory getUpdateStrategyFactory()
    {
        // Both updateEObject and the batch route ask this factory for a strategy once per
        // property, so an override changes both routes.
        return PropertyUpdateStrategyFactory.INSTANCE;
    }

    /**
     * Updates an existing EObject using the content of ChangeSet.
     * 
     * @param eObject
     *            the object to be updated
     * @param changeSet
     *            the content for updating the object
     */
    public void updateEObject(EObject eObject, ChangeSet changeSet)
    {
        // When the factory gives null, neither per-property nor whole-object validation runs and
        // every property whose id parses is applied.
        ObjectValidator validator = ObjectValidatorFactory.INSTANCE.getGlossaryObjectValidator(eObject);

        List<Property> changedProperties = changeSet.getProperties();

        // With no properties nothing happens at all, not even the workflow-state check or the name
        // write below.
        if (CollectionUtil.somethingIn(changedProperties))
        {
            if (null != validator)
            {
                // Runs once before any property is touched; an exception from it is not caught
                // here, so no property gets written.
                validator.validateWorkflowStates(eObject);
            }

            for (Property property : changedProperties)
            {
                String path = property.getId();

                VRPath vrPath = null;
                try
                {
                    // The property id is the path in readable exchange form; an id that does not
                    // parse is logged and only that property is skipped.
                    vrPath = VRPaths.fromReadableExchangeForm(path);
                }
                catch (VRBadPathException e)
                {
                    LOGGER.error("Cannot update property " + path, e);
                    continue;
                }

                try
                {
                    // A ValidationException drops just this property; the remaining ones are still
                    // validated and applied.
                    validateProperty(validator, vrPath, property, eObject, changeSet.isForcePermission());
                }
                catch (ValidationException ve)
                {
                    // non - error - we are skipping this item in the update
                    continue;
                }

                PropertyUpdateStrategy updateStrategy = getUpdateStrategyFactory().getStrategy(path, property);
                updateStrategy.updateProperty(eObject, vrPath, property);
            }

            // Runs after every property has been written, so it sees the object's combined state;
            // unlike the per-property checks, its exceptions are not caught here.
            postValidate(validator, eObject, changeSet);

            // Invoke EObject.eSet() on context object
            if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass()))
            {
                // Writes the term's current name back unchanged; only business terms get this
                // step, and it comes after postValidate.
                eObject.eSet(VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
                        eObject.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()));
            }

        }
    }

    /**
     * Dispatches to the validator subtype matching the object's class, tested in the order term,
     * category, annotation, external asset reference; each cast relies on the factory having
     * returned that subtype. An object of any other class gets no per-property check, and a
     * ValidationException propagates to updateEObject.
     */
    private void validateProperty(ObjectValidator validator, VRPath vrPath, Property property, EObject eObject,
            boolean isForcePermission)
    {
        if (null == validator)
        {
            return;
        }

        // Only the category validator also receives isForcePermission, taken from the change set.
        if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass()))
        {
            ((TermValidator) validator).validateProperty(vrPath, property, eObject);
        }
        else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObject.eClass()))
        {
            ((CategoryValidator) validator).validateProperty(vrPath, property, eObject, isForcePermission);
        }
        else if (VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eObject.eClass()))
        {
            ((NoteValidator) validator).validateProperty(vrPath, property, eObject);
        }
        else if (VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().isSuperTypeOf(eObject.eClass()))
        {
            ((ExternalAssetValidator) validator).validateProperty(vrPath, property, eObject);
        }
    }

    /**
     * Whole-object validation using the same class dispatch as validateProperty; classes outside
     * the four tested get none, and the change set argument is not read.
     */
    private void postValidate(ObjectValidator validator, EObject eObject, ChangeSet changeSet)
    {
        if (null == validator)
        {
            return;
        }
        if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass()))
        {
            ((TermValidator) validator).validate(eObject);
        }
        else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObject.eClass()))
        {
            ((CategoryValidator) validator).validate(eObject);
        }
        else if (VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eObject.eClass()))
        {
            ((NoteValidator) validator).validate(eObject);
        }
        else if (VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().isSuperTypeOf(eObject.eClass()))
        {
            ((ExternalAssetValidator) validator).validate(eObject);
        }
    }

    /**
     * Batch edit across assets. We need to distinguish batch updatable properties from non-batch updatable ones to
     * make most use of batch updatable properties.
     * 
     * @param changeSet
     *            the content for updating the assets
     */
    public void batchUpdateEObjects(ChangeSet changeSet)
    {
        List<String> assetIds = changeSet.getAssetIds();

        // The VRIDs serve only to find the edited classes and to check workflow states; the writes
        // themselves use the string ids.
        List<VRID> assetVrids = CollectionUtil.mapElements(assetIds, VRIDs.VRID_CONVERTER);

        List<EClass> editedClasses = getEditedClasses(assetVrids);

        List<Property> changedProperties = changeSet.getProperties();

        // When the change set has no properties, no validator is created and nothing is checked or
        // written.
        if (CollectionUtil.somethingIn(changedProperties))
        {
            Map<EAttribute, Property> batchUpdatableProperties = new HashMap<EAttribute, Property>();
            Map<VRPath, Property> otherProperties = new HashMap<VRPath, Property>();

            BatchEditValidator batchEditValidator = new BatchEditValidator(editedClasses);

            // Checks workflow states for every asset before any property is sorted or written.
            batchEditValidator.validateWorkflowStatesByVrids(assetVrids, true, false);

            gatherBatchUpdatableProperties(changedProperties, batchUpdatableProperties, otherProperties);

            // only batch updatable properties
            if (!CollectionUtil.isEmpty(batchUpdatableProperties) && CollectionUtil.isEmpty(otherProperties))
            {
                // A property failing validateBatchUpdatableProperties is left out of the map and
                // the update still goes out with the rest; if all fail, update receives an empty
                // map.
                Map<EAttribute, Object> attr2Value = constructAttributeToValueMap(batchUpdatableProperties,
                        batchEditValidator);

                // protocol level batch update
                VRSessionsTL.getWriteSession().update(assetIds, attr2Value);
            }
            // include other properties
            if (!CollectionUtil.isEmpty(otherProperties))
            {
                // put batch updatable properties into otherProperties
                if (!CollectionUtil.isEmpty(batchUpdatableProperties))
                {
                    // Once any non-batch property is present, the batch-updatable ones are folded
                    // back in by their single-step path, so every property goes through
                    // validateOtherProperties and the per-object strategy instead of the protocol
                    // update.
                    for (EAttribute attribute : batchUpdatableProperties.keySet())
                    {
                        otherProperties.put(VRPaths.asPath(attribute), batchUpdatableProperties.get(attribute));
                    }
                }
                // split assetIds for updating
                CollectionUtil.doInBatches(assetIds, 50, new BatchCommand()
                {
                    // Called for each group of ids; otherProperties is fully merged before the
                    // first call and shared by all groups, and a group that yields no proxies is
                    // skipped. With a batch size of 50, 120 ids would come as groups of 50, 50 and
                    // 20.
                    public void execute(List assetIdsSubList)
                    {
                        List<EObject> eObjects = VRObjects.getProxies(assetIdsSubList);
                        if (CollectionUtil.somethingIn(eObjects))
                        {
                            updateEObjects(eObjects, otherProperties, batchEditValidator);
                        }
                    }
                });
            }

            // Runs in both branches, and also when every property id failed to parse and nothing
            // was written.
            batchEditValidator.validate();
        }
    }

    /**
     * Collects each asset's physically backed class through a HashSet, so duplicates collapse and
     * the returned order does not follow the id order.
     */
    private List<EClass> getEditedClasses(List<VRID> assetVrids)
    {
        Set<EClass> editedClasses = new HashSet<EClass>();
        for (VRID vrid : assetVrids)
        {
            editedClasses.add(ModelTempUtil.getPhysicallyBackedClass(vrid));
        }
        return new ArrayList<EClass>(editedClasses);
    }

    /**
     * Splits the properties in one pass; an id that fails to parse is logged and lands in neither
     * map. A later property with the same attribute or path replaces the earlier one in its map.
     */
    private void gatherBatchUpdatableProperties(List<Property> changedProperties,
            Map<EAttribute, Property> batchUpdatableProperties, Map<VRPath, Property> otherProperties)
    {
        for (Property property : changedProperties)
        {
            String path = property.getId();

            VRPath vrPath = null;
            try
            {
                vrPath = VRPaths.fromReadableExchangeForm(path);
            }
            catch (VRBadPathException e)
            {
                LOGGER.error("Cannot update property " + path, e);
                continue;
            }
            EAttribute attribute = getBatchUpdatableAttribute(vrPath);
            if (attribute == null)
            {
                otherProperties.put(vrPath, property);
            }
            else
            {
                batchUpdatableProperties.put(attribute, property);
            }
        }
    }

    /**
     * Returns an attribute only for a path of exactly one step, with no type restriction, whose
     * feature is an EAttribute that passes isPhysicalOrCustomAttribute. Anything else gives null,
     * which sends the property to the per-object route; for example, a two-step path through a
     * reference returns null.
     */
    private EAttribute getBatchUpdatableAttribute(VRPath path)
    {
        EAttribute attribute = null;
        if (path.size() == 1 && !path.isTypeRestricted(0))
        {
            EStructuralFeature eFeature = path.getEStructuralFeature(0);
            if (eFeature instanceof EAttribute)
            {
                EAttribute attr = (EAttribute) eFeature;
                if (isPhysicalOrCustomAttribute(attr))
                {
                    attribute = attr;
                }
            }
        }
        return attribute;
    }

    /**
     * A dynamic attribute counts as custom and passes at once; any other attribute passes only
     * when its ontology function is not phantom. The lookup and the OMFunction cast run first for
     * every attribute.
     */
    private boolean isPhysicalOrCustomAttribute(EAttribute attribute)
    {
        OMFunction function = (OMFunction) OM2VRConverterUtil.toOMConcept(attribute);
        return VRModelUtil.isDynamic(attribute) || !function.isPhantom();
    }

    /**
     * Builds the attribute-to-value map for the protocol update. Each property is validated first,
     * and one that fails is logged by name, without the exception, and left out.
     */
    private Map<EAttribute, Object> constructAttributeToValueMap(Map<EAttribute, Property> batchUpdatableProperties,
            BatchEditValidator batchEditValidator)
    {
        Map<EAttribute, Object> attr2Value = new HashMap<EAttribute, Object>(batchUpdatableProperties.size());
        for (Map.Entry<EAttribute, Property> entry : batchUpdatableProperties.entrySet())
        {
            EAttribute attribute = entry.getKey();
            Property property = entry.getValue();

            try
            {
                batchEditValidator.validateBatchUpdatableProperties(attribute, property);
            }
            catch (ValidationException e)
            {
                LOGGER.error("validate exception of batch updatable properties " + property.getName());
                continue;
            }
            Object value = getPropertyValue(property);
            attr2Value.put(entry.getKey(), value);
        }
        return attr2Value;
    }

    /**
     * Extracts the raw value to send. TextProperty is an AttributeProperty, so the specific checks
     * must come before the generic branch; a property matching none of them yields null.
     */
    private Object getPropertyValue(Property property)
    {
        Object value = null;
        if (property instanceof EnumProperty)
        {
            EnumValue enumValue = ((EnumProperty) property).getValue();
            // An enum is sent by its name; a null value or an empty name becomes null.
            value = enumValue != null && !StringUtil.isEmpty(enumValue.getName()) ? enumValue.getName() : null;
        }
        else if (property instanceof TextProperty)
        {
            TextValue textValue = ((TextProperty) property).getValue();
            // Text counts as missing when it is null or empty under StringUtil.isEmpty with its
            // second argument true, and is then sent as null.
            value = textValue != null && !StringUtil.isEmpty(textValue.getValue(), true) ? textValue.getValue() : null;
        }
        else if (property instanceof AttributeProperty)
        {
            value = property.getValue();
        }
        return value;
    }

    /**
     * Applies each property to every object of one group: validateOtherProperties checks it
     * against the whole group, and a failure skips that property for all objects in the group
     * while the other properties continue. Whole-group validation then runs once.
     */
    private void updateEObjects(List<EObject> eObjects, Map<VRPath, Property> properties,
            BatchEditValidator batchEditValidator)
    {
        for (Map.Entry<VRPath, Property> entry : properties.entrySet())
        {
            VRPath vrPath = entry.getKey();
            Property property = entry.getValue();

            try
            {
                batchEditValidator.validateOtherProperties(vrPath, property, eObjects);
            }
            catch (ValidationException e)
            {
                LOGGER.error("validate exception of other properties " + property.getName());
                continue;
            }

            // Uses the list overload of updateProperty, so one call covers every object in the
            // group.
            PropertyUpdateStrategy updateStrategy = getUpdateStrategyFactory().getStrategy(property.getId(), property);
            updateStrategy.updateProperty(eObjects, entry.getKey(), property);
        }

        batchEditValidator.validate(eObjects);
    }
}
