package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.typer.PropertyResolver;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.PropertyPath;

import java.util.Collections;
import java.util.List;

/**
 * Typer that resolves a property path and type to data values
 * for a particular MDO
 */
public class MDOPropValueResolver extends OntologyTyper implements PropertyResolver
{
    // -- FIELDS --
    private BaseMDObject fMdo;

    /**
     * Shared, immutable single-element defaults. They are returned as value lists and never
     * modified.
     */
    private static final List ZERO_INT = Collections.singletonList(new Integer(0));
    private static final List ZERO_DOUBLE = Collections.singletonList(new Double(0));
    private static final List FALSE_BOOLEAN = Collections.singletonList(Boolean.FALSE);

    // -- CONSTRUCTORS --
    public MDOPropValueResolver(BaseMDObject mdo)
    {
       super(mdo.getMetaClass());
       fMdo = mdo;
    }

    // -- INTERFACE METHOD IMPLEMENTATIONS --
    /**
     * @see PropertyResolver#resolve(PropertyPath)
     */
    public UInstance resolve(PropertyPath propPath)
    {
        // @TODO use getByNavigatingGivenTarget for performance
        List values = VRObjects.eGetByNavigating(fMdo.getLogicalEObject(),
                                                 propPath.toLogicalPath());

        // Replaces nulls by empty or default by primitive datatype so we don't end up
        // with null inline values which the solver would then treat as real
        values = replaceNullByDefaultIfPrimitive(propPath, values);

        // Null means the path has no value. A multi-valued target gets the whole list; a
        // single-valued one gets only the first element.
        if (values != null && ! values.isEmpty())
        {
           // @TODO if target is multi-valued, return a list Uinstance
           Object val = (propPath.getTarget().isMultiValued()) ? values :
                values.get(0);
           // The instance is typed by the path's target datatype, not by the runtime class of the
           // value.
           UInstance primInst = MemFactory.getInstance().newInstance(propPath.getTarget().getDatatype());
           primInst.set(val);
           return primInst;
        }
        else
            return null;
    }

    /**
     * Replaces possible empty value by the default value in case of primitive datatypes
     * (e.g. the solver doesn't really know the differences between null and default value,
     * so it treats everything as real values!)
     *
     * @param propPath
     * @param values
     * @return values
     */
    private List replaceNullByDefaultIfPrimitive(PropertyPath propPath, List values)
    {
        // Only single-valued targets get a default: 0 for integers, 0.0 for reals, false for
        // booleans. Other datatypes and multi-valued targets keep their null or empty list, so
        // resolve returns null for them.
        if ((values == null || values.isEmpty()) && ! propPath.getTarget().isMultiValued())
        {
            Datatype datatype = propPath.getSimpleTargetOf().getDatatype();
            if (datatype == UInteger.TYPE)
                values = ZERO_INT;
            else if (datatype == URealNumber.TYPE)
                values = ZERO_DOUBLE;
            else if (datatype == UBoolean.TYPE)
                values = FALSE_BOOLEAN;
        }
        return  values;
    }

}
