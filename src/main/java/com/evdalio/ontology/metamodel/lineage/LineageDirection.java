/*
 * Defines the four fixed lineage directions as typesafe constants and ties each one to the
 * properties of a lineage class. A direction finds its property by looking for its own name inside
 * the property's name, ignoring case, among properties of the requested transitivity.
 * getAssignedDirections uses the direct properties to tell which directions a property path was
 * put into: it tests whether the direction path on the source class is a superproperty of that
 * path. isEntryPoint and the edit utilities build on this. Directions pair up as inverses and sort
 * in the order of ALL_DIRECTIONS.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Conceptual class of lineage directions.
 */
public class LineageDirection extends AbstractTypesafeConstant implements Comparable {

    public static final LineageDirection UPSTREAM = new LineageDirection("upstream");
    public static final LineageDirection DOWNSTREAM = new LineageDirection("downstream");
    public static final LineageDirection SUPER = new LineageDirection("super");
    public static final LineageDirection SUB = new LineageDirection("sub");

    /**
     * The order of this array sets the sort order used by compareTo, with UPSTREAM first and SUB
     * last. It also sets which direction getDirection tries first.
     */
    public static final LineageDirection[] ALL_DIRECTIONS = {UPSTREAM, DOWNSTREAM, SUPER, SUB};


    /**
     * Maps a direction to its inverse direction.
     */
    private static final Map DIRECTION_TO_INVERSE_DIRECTION_MAP = new HashMap(7);

    static {
        // Only UPSTREAM and SUPER are put in as keys here. Lookups from DOWNSTREAM or SUB depend
        // on the mirror call that follows.
        DIRECTION_TO_INVERSE_DIRECTION_MAP.put (UPSTREAM, DOWNSTREAM);
        DIRECTION_TO_INVERSE_DIRECTION_MAP.put (SUPER, SUB);
        CollectionUtil.mirror (DIRECTION_TO_INVERSE_DIRECTION_MAP, DIRECTION_TO_INVERSE_DIRECTION_MAP);
    }

    private LineageDirection(String name) {
        super(name);
    }

    /**
     * @param lineageClass a valid direct subclass of the lineage item class
     */
    public OMFunction getFunction(OMSimpleClass lineageClass, boolean transitive) {
        assert lineageClass.isDirectSubclassOf(lineageClass.getClassManager().getLineageItemClass());
        assert lineageClass.isValid();

        // Returns the first direct property whose transitivity equals the flag and whose name
        // contains this direction's name. For example, for DOWNSTREAM with transitive false, a
        // property named directDownstreamItems matches, while allDownstreamItems is skipped
        // because of its transitivity.
        for (Iterator iter = lineageClass.getDirectPropertiesIter(true); iter.hasNext();) {
            OMFunction function = (OMFunction)iter.next();
            if (function.isTransitive() == transitive) {
                if (doesMatch(function)) {
                    return function;
                }
            }
        }

        // Reached when no property matches, so callers must pass a lineage class that has all four
        // direction properties in both transitive and non-transitive form.
        throw new RuntimeException("No function found for class=" + lineageClass + ", direction=" + getName() + ", transitive="
                                   + transitive);
    }

    /**
     * @param subclassPP class=type set to something between lineageClass and
     *        the SMCC at which the subProperty constraint was added
     */
    public static List getAssignedDirections(PropertyPath subclassPP, OMSimpleClass lineageClass) {
        OMSimpleClass subClass = subclassPP.getSourceClass();
        if (!subClass.isSubclassOf(lineageClass)) {
            // subClass may be not a subclass of lineageClass if the latter was added later...
            return Collections.EMPTY_LIST;
        }
        List directions = new ArrayList(4);
        for (int i = 0; i < ALL_DIRECTIONS.length; i++) {
            LineageDirection direction = ALL_DIRECTIONS[i];
            // Each direction is tested with its non-transitive property as seen from subClass. The
            // path counts as assigned to that direction when this property path is a superproperty
            // of it, which is the relation that the sub-property constraints in LineageEditUtil
            // set up.
            OMFunction function = direction.getFunction(lineageClass, false);
            PropertyPath localDirectionPP = subClass.getPropertyPath(function);
            if (localDirectionPP.isSuperpropertyOf(subclassPP)) {
                directions.add(direction);
            }
        }
        // An empty result is the shared, immutable Collections.EMPTY_LIST, so callers must not add
        // to the returned list.
        return directions.isEmpty() ? Collections.EMPTY_LIST : directions;
    }

    public static boolean isEntryPoint(PropertyPath subclassPP, OMSimpleClass lineageClass) {
        List assignedDirections = getAssignedDirections(subclassPP, lineageClass);
        // A path is an entry point only if it is assigned both DOWNSTREAM and UPSTREAM and its
        // inverse holds no direction at all in the same lineage.
        if (assignedDirections.contains(DOWNSTREAM) && assignedDirections.contains(UPSTREAM)) {
            return getAssignedDirections(subclassPP.getInverse(), lineageClass).isEmpty();
        } else {
            return false;
        }
    }


    /**
     * @return the display name of this direction for lineageClass, or null if it has no GUI definition there
     */
    public String getTitle(OMSimpleClass lineageClass) {
        OMFunction function = getFunction(lineageClass, false);
        // Null when the class GUI definition has no entry for this direction's direct property.
        // This happens, for example, for a sub or super direction created with an empty label.
        if (!isRelevantFor(lineageClass)) {
            return null;
        } else {
            return function.getMDDisplayName(lineageClass);
        }
    }

    public boolean isRelevantFor(OMSimpleClass lineageClass) {
        OMFunction directProp = getFunction(lineageClass, false);
        PropertyMDGUIDef propertyGUIDef = lineageClass.getGuiDef().getPropertyGUIDef(directProp);
        return propertyGUIDef != null;
    }


    public LineageDirection getInverseDirection() {
        return (LineageDirection)DIRECTION_TO_INVERSE_DIRECTION_MAP.get (this);
    }


    public int compareTo(Object o) {
        assert AssertionUtil.assertNonNullInstanceOf(LineageDirection.class, o);
        if (o == this) return 0;
        // Uses the difference of array positions; for example, SUB compared with UPSTREAM gives 3
        // - 0 = 3, so SUB sorts after UPSTREAM.
        return CollectionUtil.indexOf(ALL_DIRECTIONS, this) - CollectionUtil.indexOf(ALL_DIRECTIONS, o);
    }

    private boolean doesMatch(OMFunction function) {
        return StringUtil.containsIgnoreCase(function.getName(), getName());
    }

    public static LineageDirection getDirection(OMFunction function) {
        assert LineageUtil.isLineageFlavor(function.getSourceClass());
        for (int i = 0; i < ALL_DIRECTIONS.length; i++) {
            LineageDirection direction = ALL_DIRECTIONS[i];
            if (direction.doesMatch(function)) {
                return direction;
            }
        }
        // With assertions disabled, a function that matches no direction yields null.
        assert false: "Can't determine direction of: " + function;
        return null;
    }
}
