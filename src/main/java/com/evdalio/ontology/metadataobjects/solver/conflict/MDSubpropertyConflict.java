package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Model a violation of a {@link SubPropertyConstraint},
 * which contains the following information:
 * <ol>
 * <li> the main metadata object (instance),
 * <li> the missing objects,
 * <li> the super property, and
 * <li> the sub property
 * </ol>
 * The left path of the inherited equality constraint is treated as the sub property
 * but may actually be a non-simple expression (e.g. an expression
 * with sub paths).
 * <p>
 * <em>Example:</em> Constraint: <code> &lt;Article.sourcesOfInfo equivalent
 * (&lt;Article.sourcesOfInfo subproperty-of &lt;Source.title)&gt;&gt;</code>
 * <p>
 * Meta objects: Article.sourcesOfInfo is a property with range "Source", and
 * Source.title is a property with range "text".
 * <p>
 * Since the left side is required to be a subproperty of the right side, the
 * sources of information must also be a source.
 * <p>
 * Data:<br>
 * Instance 1 (a,b,c are Source objects):<br>
 * <code> Article.sourcesOfInfo <br>
 * &nbsp;&nbsp;a <br>
 * &nbsp;&nbsp;b <br>
 * &nbsp;&nbsp;c
 * </code>
 * <p>
 * The left-hand object (a,b, or c) must be a Source object,
 * and the subproperty conflict will report that.
 *
 */
public class MDSubpropertyConflict extends MDConverterConflict {

	/**
	 * Placeholders: {0} sub property, {1} super property, {2} and {3} their value sources, {4} the
	 * missing values. The pattern has no apostrophes, since MessageFormat would read a single
	 * quote as the start of quoted text.
	 */
	private final static String fMsgFormat = "All values of {0} are declared to be included in {1}."
		+" The following values of {0} ({2}) are missing in {1} ({3}): {4}"; //$NON-NLS-1$

	/**
	 * Converter for the sub-property side. The super-property converter goes to the superclass and
	 * is read back through getUsedConverter().
	 */
	private Converter fSubPPConverter;

	/**
	 * Formats each missing value. Metadata objects and plain values such as literals both have to
	 * print readably.
	 */
	private static final ElementPresenter VALUE_PRESENTER = ElementPresenterStore.newMultiPresenter(
											new ElementPresenter[] {
												MDObject.REPRESENTATION_PRESENTER,	// MDOs are very common
												ElementPresenterStore.fStringPresenter // for other not-MDO objects (like literal values)
											}
										);

	/**
	 * superPP and superPPValue describe the including side. missingSubPPValues are the
	 * sub-property values that were not found there.
	 */
	public MDSubpropertyConflict(MDObject inst, PropertyPath superPP, MDVal superPPValue, Converter superPPConverter,
								 Collection missingSubPPValues, Converter subPPConverter,
								 OMClassConstraint subPropertyConstraint) {
		super(inst, superPP, superPPValue, superPPConverter, missingSubPPValues,
			  subPropertyConstraint);
		fSubPPConverter = subPPConverter;
	}

	protected String makeDetailedMessage()
	{
		// The parameter type is only OMClassConstraint. Any constraint other than a
		// SubPropertyConstraint throws ClassCastException here.
		SubPropertyConstraint subPPConstraint = (SubPropertyConstraint)getConstraint();

		Collection missingValues = (Collection) getRightValue();
		// Lists may have many values, so we cannot rely on the result of values.toString()!
		// Instead, use our own formatting of the collection
		String missingValuesAsString = CollectionUtil.asString(missingValues, VALUE_PRESENTER, "", "", ", ");	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		// The order must match the placeholders {0} to {4} in fMsgFormat.
		String[] msgArgs = { propertyAsString(subPPConstraint.getSubProperty()),
		                     propertyAsString(subPPConstraint.getSuperProperty()),
		                     valueSourceAsString(fSubPPConverter),
		                     valueSourceAsString(getUsedConverter()),
		                     valueAsString(missingValuesAsString)
		};

		return MessageFormat.format(fMsgFormat, msgArgs);
	}

}
