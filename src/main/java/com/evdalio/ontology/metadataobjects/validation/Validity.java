package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.formatters.ContentFormatter;
import com.evdalio.formatters.PlainTextFormatter;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.solver.MDInstanceLink;
import com.evdalio.ontology.metadataobjects.solver.MDSolverUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class represents the explanations for invalities.
 * You can:
 * <ul>
 *   <li><b>get</b> an explanation of a validity <b>as a plain text or with a given formatter</b>
 *       by calling <i>getExplanationAsPlainText</i> or <i>getExplanation</i>.</li>
 *   <li>
 *     find out at which <b>tip of the MD spider</b> the problem occurs:
 *     <ul>
 *       <li>use <i>isOnWholeMDO</i> if the invalidity exists at the MDO level</li>
 *       <li>use <i>isOnWholeMDV</i> if the invalid is at the MDV level.</li>
 *       <li>Otherwise, <i>isOnItem</i> tests for the problem being on an item.</li>
 *     </ul>
 *   </li>
 *   <li>Invalidities can also be represented as string.</li>
 *   <li>
 *     You can create <b>item invalidities</b> with <i>createItemValidity()</i> or
 *     <b>MDO and MDV invalidities</b> with <i>createMDOValidity()</i>
 *   </li>
 * </ul>
 */
public class Validity extends AbstractHibUConcept {
	private static final Logger LOGGER = ULog.getLogger(Validity.class);

	public static final Filter IS_ON_ITEM_FILTER = new Filter() {
		public boolean accepts(Object obj) { return ((Validity) obj).isOnItem(); }
	};

	public static final ElementMapper OWNER_META_PROP_GETTER = new ElementMapper() {
		public Object map(Object validity) { return ((Validity) validity).getOwnerMetaProp(); } 
	};

	public static final ElementMapper VIOLATED_CONSTRAINT_GETTER = new ElementMapper() {
		public Object map(Object validity) { return ((Validity) validity).getViolatedConstraint(); }
	};

	public static final ElementMapper EXPLANATION_AS_PLAIN_TEXT_GETTER = new ElementMapper() {
		public Object map(Object validity) { return ((Validity) validity).getExplanationAsPlainText(); }
	};

	/**
	 * Owning MDO of the Validity.
	 */
	private MDObject ownerMDO;
	/**
	 * Owning MF or <code>null</code> if the validity refers to the whole MDO or MDV.
	 */
	private UniqueID ownerMetaPropUID;
	private OMFunction fOwnerMetaProp;
	/**
	 * The item, if the validity refers to an item.
	 */
	private Item ownerItem;
	/**
	 * Explanation why the invalidity exists. <code>null</code> for all invalidities,
	 * except for those caused by constraint violations.
	 */
	private UniqueID violatedConstraintUID;
	private MDObject fViolatedConstraint;

	/**
	 * Create a validity, which is visible via an item.
	 * @param mdo     the MDO of the item where the invalidity is shown.
	 * @param metaProp the meta property of the item where the invalidity is shown.
	 */
	private Validity(MDObject mdo, OMFunction metaProp, Item item,
			           OMClassConstraint constraint)
	{
		super(UniqueID.createResidentID());
		assert mdo != null;
		// An item validity needs a meta property. Otherwise isOnWholeMDO would be true and it
		// would be explained as a whole-MDO invalidity.
		assert item == null || metaProp != null;

		this.ownerMDO = mdo;
		this.fOwnerMetaProp = metaProp;
    // The UID is what getOwnerMetaProp resolves from when the cached reference is null.
    this.ownerMetaPropUID = metaProp == null ? null : metaProp.getID();
		this.ownerItem = item;
		if (constraint != null) {
			this.fViolatedConstraint = constraint;
		  this.violatedConstraintUID = constraint.getID();
		}
		// Only validities of non-transient MDOs are queued for creation.
		if (!ownerMDO.isTransient()) { PersistenceUtil.addValidityForCreate(this); }
		// This must run after the owner fields are set, because getOwner picks the item or the MDO
		// from them.
		makeLive();
		if (LOGGER.isDebugEnabled()) { LOGGER.debug(getExplanationAsPlainText()); }
		// Every validity must have a specific explanation. The unknown pattern means
		// fillMessageBuilder found no reason for this invalidity.
		assert !CoherenceConstants.validity_explanation_unknown.equals(
				       getExplanationAsPlainText()) :
		       this;
	}

	private boolean debugDump() {
		String s = toString() + "; " + getExplanationAsPlainText() + "; UID=" + getID() + "\n";
		try { IOUtil.addToFile(new File("c:/dev/lab/invalidities.txt"), s); }
		catch (ExtendedException e) { AssertionUtil.failOrLogError("", e); }
		return true;
	}

	/**
	 * Creates a validity of an item.
	 * @param owner      the owner item.
	 * @return      the new validity.
	 */
	public static Validity createItemValidity(Item owner, OMClassConstraint constraint) {
		// The MDO and meta property are taken from the item itself.
		return new Validity(owner.getMdObjectOwner(), (OMFunction) owner.getMetaProp(), owner, constraint);
	}

	/**
	 * @param metaProp can be <code>null</code>
	 */
	public static Validity createMDOValidity(MDObject owner, OMFunction metaProp,
			                                     OMClassConstraint violatedConstraint) {
		// With no item, a null metaProp gives a whole-MDO validity and a non-null one gives a
		// whole-MDV validity.
		return new Validity(owner, metaProp, null, violatedConstraint);
	}

	/**
	 * Residency follows the owner MDO, even for item validities.
	 */
	@Override
	public boolean isResident() { return getOwnerMDO().isResident(); }

	/**
	 * Tells which MDO the invalidity belongs.
	 * @return the owner of the validity.
	 */
	public MDObject getOwnerMDO() { return this.ownerMDO; }

	/**
	 * Tells which metaProperty of the owner MDO conveys the validity or <code>null</code>
	 * if the invalidity is on the whole MDO or MDV.
	 * @return the owner of the validity or null.
	 */
	public OMFunction getOwnerMetaProp() {
		if ((fOwnerMetaProp == null) && (ownerMetaPropUID != null)) {
			fOwnerMetaProp = (OMFunction) getResidentM2FromUID(ownerMetaPropUID);
		}
		return fOwnerMetaProp;
	}

	public Item getOwnerItem() { return this.ownerItem; }

	public OMClassConstraint getViolatedConstraint() {
		if (fViolatedConstraint == null && violatedConstraintUID != null && !isResident()) {
			fViolatedConstraint = getResidentM2FromUID(violatedConstraintUID);
		}  
		return (OMClassConstraint) fViolatedConstraint;
	}

	public boolean isConstraintViolation() { return getViolatedConstraint() != null; }

	/**
	 * Meta level and transient state are taken from the owner, so the setter below ignores its
	 * argument.
	 */
	@Override
	public final int getMetaLevel() { return getOwner().getMetaLevel(); }

	protected final void setMetaLevel(int ml) {}

	@Override
	public final boolean isTransient() { return getOwner().isTransient(); }

	/**
	 * The owner is the item when there is one, otherwise the MDO.
	 */
	public AbstractHibUConcept getOwner() { return isOnItem() ? getOwnerItem() : getOwnerMDO(); }

	@Override
	public final void nullOutTransientState() {}

	public final boolean isTopLevel() { return false; }

	public final Terminology getTerminology() { return null; }

	@Override
	protected final void makeLive() {
		assert getOwner() != null;
		getOwner().setMDValidity(this);
		if (isResident()) { getResidentObjectsLookup().addValidity(this); }
	}

	@Override
	protected void makeUnLive() {
		assert getOwner() != null;
		if (isResident()) { getResidentObjectsLookup().removeValidity(this); }
		// The validity must have been in the owner's list, because makeLive added it through
		// setMDValidity. The MDO's validity cache is then stale and is cleared.
		boolean wasInList = getOwner().getValidityList().remove(this);
		assert wasInList;
		ownerMDO.nullOutTransientValidityCache();
	}

	/**
	 * Gets the validity explanation as plain text.
	 * @return The explanation.
	 */
	public String getExplanationAsPlainText() { return getExplanation(PlainTextFormatter.getInstance()); }

	public String getExplanation(ContentFormatter contentFormatter) {
		ValidityMessageBuilder messageBuilder = new ValidityMessageBuilder(contentFormatter);
		fillMessageBuilder(messageBuilder);
		return messageBuilder.getMessage();
	}

	/**
	 * The branch order matters. isOnWholeMDV is also true for whole-MDO validities, so the MDO
	 * test must come first. Each check that writes a message returns at once, because the builder
	 * accepts only one pattern.
	 */
	public void fillMessageBuilder(ValidityMessageBuilder messageBuilder) {
		if (isOnWholeMDO()) {
			// A propagated invalidity takes precedence over the MDO's own.
			// calculateSpecificValidity returns false exactly when it wrote a message, which the
			// assert below relies on.
			if (isPropagated(messageBuilder)) { return; }
			if (!getOwnerMDO().calculateSpecificValidity(messageBuilder)) { return; }
		}
		else if (isOnWholeMDV()) {
			// check the simple (item-based!) specific invalidities
			if (!MDIncrementalValidator.checkCardinality(
					     getOwnerMDO(), getOwnerMetaProp(), messageBuilder, null)) { return; }
			// Like checkCardinality, this returns false after writing its message.
			if (!MDIncrementalValidator.checkItemRepetition(
					     getOwnerMDO(), getOwnerMetaProp(), messageBuilder, null)) { return; }
			// check the more sophisticated ones.
			if (hasViolatedConstraint(messageBuilder)) { return; }
			// Here the return value is ignored and the builder's emptiness decides instead.
			getOwnerMDO().calculateSpecificValidity(messageBuilder);
			if (!messageBuilder.isEmpty()) { return; }
		}
		else {
			assert isOnItem();
			// Pointer and value-type problems are reported before a violated constraint.
			if (!hasValidPointer(messageBuilder)) { return; }
			if (hasViolatedConstraint(messageBuilder)) { return; }
		}
		// This is the fallback when no check matched. The constructor asserts that it never
		// happens.
		if (messageBuilder.isEmpty()) {
			messageBuilder.setPattern(CoherenceConstants.validity_explanation_unknown);
		}
		else { assert false : "The message builder was filled, but this was not noticed in " +
				                  "the logic above!\n\tthis: "     + this +
				                  "\n\tmessage: " + messageBuilder.getMessage();
		}
	}

	private boolean hasViolatedConstraint(ValidityMessageBuilder messageBuilder) {
		if (getViolatedConstraint() != null) {
			messageBuilder.setPattern(CoherenceConstants.validity_explanation_violatedConstraint)
						        .addParameter(getViolatedConstraint().getStringRepresentationOfFormula());
			return true;
		}
		return false;
	}

	private boolean isPropagated(ValidityMessageBuilder messageBuilder) {
		OMFunction mf = getOwnerMDO().getPropagatingMetaPropWithInvalidity();
		if (mf != null) {
			// The display name depends on the owner MDO's meta class.
			String mfDisplayName = mf.getMDDisplayName(getOwnerMDO().getMetaClass());
			messageBuilder.setPattern(CoherenceConstants.validity_explanation_propagated)
						        .addParameter(mf, mfDisplayName);
			return true;
		}
		return false;
	}

	private boolean hasValidPointer(ValidityMessageBuilder messageBuilder) {
		if (isOnItem() && (getOwnerItem() instanceof MDObjectItem)) {
			MDObjectItem mdoItem = (MDObjectItem) getOwnerItem();
			MDObject itemValueMDO = mdoItem.getValueAsMDObject();
			// A retired target is tested first so that it is not reported as merely invalid.
			if (itemValueMDO.isRetired()) {
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_pointer_retiredValueMDO);
				return false;
			}
			if (!itemValueMDO.isValid()) {
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_pointer_invalidValueMDO);
				return false;
			}
		}
		// This applies to every item, including MDObject items whose target passed the checks
		// above.
		if (!getOwnerItem().hasFittingValueType()) {
			String mfDisplayName = getOwnerMetaProp().getMDDisplayName(getOwnerMDO().getMetaClass());
			// The expected class is the target of the item owner's property path.
			OMSimpleClass expectedValueClass =
					            getOwnerItem().getOwner().getPropertyPath().getSimpleTargetOf();
			OMSimpleClass actualValueClass   = getOwnerItem().getValueMetaClass();
			messageBuilder.setPattern(CoherenceConstants.validity_explanation_pointer_badValueType)
						        .addParameter(getOwnerMetaProp(), mfDisplayName)
  					      .addParameter(expectedValueClass, expectedValueClass.getDisplayName())
	  				      .addParameter(actualValueClass,   actualValueClass.getDisplayName());
			return false;
		}
		return true;
	}

	public boolean isOnItem()      { return getOwnerItem() != null; }

	/**
	 * This is also true for whole-MDO validities, so callers test isOnWholeMDO first.
	 */
	public boolean isOnWholeMDV()  { return getOwnerItem()     == null; }

	public boolean isOnWholeMDO()  { return getOwnerMetaProp() == null; }

	@Override
	public String toString() {
		if (isOnWholeMDO()) {
			return "Invalidity of MDO: " + getOwnerMDO().toShortString();
		}
		if (isOnWholeMDV()) {
			return "Invalidity of MDV: " +
		         MDSolverUtil.asStringWithinMDO(new MDInstanceLink(getOwnerMDO(),
					                                                             getOwnerMetaProp())) +
		         "; violated constraint: " + getViolatedConstraint();
		}
		assert isOnItem();
		return "Invalidity of Item: " +
	         MDSolverUtil.asStringWithinMDO(getOwnerItem()) +
	         "; violated constraint: " + getViolatedConstraint();
	}
}
