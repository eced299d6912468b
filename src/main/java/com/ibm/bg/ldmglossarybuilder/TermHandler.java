/*
 * Builds glossary business terms under a given category from logical-model entities, their
 * attributes, subtypes and domains, and records what it built. Each new term goes into termCache
 * under its category path and name, and into assetMap under the repository id of the object it
 * came from. These two maps decide whether a term is reused or created again under a numbered
 * name. Entities bring in their attributes and subtype entities as related terms. A domain only
 * links attributes already present in assetMap, so entities must be handled first.
 * Custom-attribute values and asset classifications are collected alongside, and addTermsToPreview
 * writes one delimited line per term in assetMap.
 */
package com.ibm.bg.ldmglossarybuilder;

import ASCLModel.ASCLLogicalModel.Attribute;
import ASCLModel.ASCLLogicalModel.Domain;
import ASCLModel.ASCLLogicalModel.Entity;
import ASCLModel.ASCLLogicalModel.Generalization;
import ASCLModel.ASCLLogicalModel.LogicalObject;
import ASCLModel.ASCLLogicalModel.Subtype;
import ASCLModel.Annotation;
import ASCLModel.MainObject;

import GlossaryExtensions.BusinessCategory;

import com.ibm.bg.biglossarybuilder.Term;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.Classification;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

 /**
 * TermHandler Utility class contains various methods for EMF Term model
 * creation.
 *
 */
public class TermHandler {

	/**
	 * Terms keyed by the category's full path, then the trimmed term name, then a trailing slash;
	 * a hit here means reuse or renaming.
	 */
	private Map<String, Term> termCache;

	/**
	 * Business terms keyed by the repository object id of the logical object they were made from;
	 * domains look up attribute terms here.
	 */
	private Map<String, BusinessTerm> assetMap;

	private LDMGlossaryBuilderConfig config;

	private GlossaryExtensionsFactory glossaryExtensionsFactory_ = GlossaryExtensionsFactory.eINSTANCE;

	/**
	 * Definition used for every custom-attribute value this handler creates, both the entity
	 * "Author" value and the attribute data-type value.
	 */
	private CustomAttributeDef customAttribDef;

	/**
	 * Custom-attribute values keyed by the definition name followed by the owning term's
	 * repository id, so a later value for the same term replaces the earlier one.
	 */
	private Map<String, CustomAttributeVal> custAttribValMap = new HashMap<String, CustomAttributeVal>();

	/**
	 * Classifications gathered from assign across all terms; only filled when the config enables
	 * member classification.
	 */
	private List<Classification> classifications;

	/**
	 * The Constructor
	 */
	public TermHandler() {
		termCache = new HashMap<String, Term>();
		assetMap = new HashMap<String, BusinessTerm>();
		classifications = new ArrayList<Classification>();
	}

	/**
	 * The Constructor
	 * 
	 * @param config
	 *            LDMGlossaryBuilderConfig
	 * @param custAttributeDef
	 *            CustomAttributeDef
	 */
	public TermHandler(LDMGlossaryBuilderConfig config, CustomAttributeDef custAttributeDef) {
		// Chains to the no-argument constructor so the maps exist. The term-creating methods
		// dereference config, so they need this form rather than the bare one.
		this();
		this.config = config;
		customAttribDef = custAttributeDef;
	}

	/**
	 * @return the termCache
	 */
	public Map<String, Term> getTermCache() {
		return termCache;
	}

	/**
	 * @param termCache
	 *            the termCache to set
	 */
	public void setTermCache(Map<String, Term> termCache) {
		this.termCache = termCache;
	}

	/**
	 * @return the assetMap
	 */
	public Map<String, BusinessTerm> getAssetMap() {
		return assetMap;
	}

	/**
	 * @param assetMap
	 *            the assetMap to set
	 */
	public void setAssetMap(Map<String, BusinessTerm> assetMap) {
		this.assetMap = assetMap;
	}

	/**
	 * @return the custAttribValMap
	 */
	public Map<String, CustomAttributeVal> getCustAttribValMap() {
		return custAttribValMap;
	}

	/**
	 * @param custAttribValMap
	 *            the custAttribValMap to set
	 */
	public void setCustAttribValMap(Map<String, CustomAttributeVal> custAttribValMap) {
		this.custAttribValMap = custAttribValMap;
	}

	/**
	 * Creates the term model from the entity.
	 * 
	 * @param entity
	 *            Entity
	 * @param parentCategory
	 *            Category
	 * @return BusinessTerm from the entity
	 */
	protected BusinessTerm createModelTerm(Entity entity, Category parentCategory) {
		if (entity != null) {
			// Utils.println writes to the shared log writer, which Utils.createLogStream must have
			// created before any term is built.
			Utils.println("Creating new Term from the Entity : " + entity.getName().trim(), TermHandler.class);

			// If the entity's path is already in termCache, a numbered name is chosen instead. For
			// example, "Order" becomes "Order_1", and if that is taken too, "Order_2".
			// An entity whose own term is already cached at its plain path (created as a subtype)
			// reuses that term.
			BusinessTerm existing = assetMap.get(entity.get_xmeta_repos_object_id());
			// Example: a subtype entity already given a term through translateGeneralization maps
			// here to that same cached term, so the name is null and the plain path is reused. A
			// different entity with the same name gets "Order_1" instead. When the path is free,
			// the name comes back unchanged.
			String entityName = existing != null
					&& existing == getBusinessTermFromCache(Utils.getFullPath(entity, parentCategory)) ? null
					: createUniqueEntityName(entity.getName(), parentCategory);
			System.out.println("decided entity name : " + entityName);

			// Creates or reuses the entity's own term before its attributes and subtypes, because
			// each of those is related back to this term.
			BusinessTerm bizTerm = createModelTerm(entityName, entity, parentCategory, null);

			// create term for Attribute and assign to Main Term
			EList attributes = entity.getContains_Attribute();
			if (attributes != null) {
				for (Object object : attributes) {
					Attribute attribute = (Attribute) object;
					// Each attribute becomes its own term related to the entity term; a name clash
					// is resolved from the entity term's name.
					this.createModelTerm(attribute, parentCategory, bizTerm);
				}
			}

			// create term for Entity Generalization and assign to Main Term
			EList generalizations = entity.getHas_Generalization();
			if (generalizations != null) {
				for (Object object : generalizations) {
					Generalization gen = (Generalization) object;
					Utils.println("Creating new Term from the Generalization : " + gen.getName().trim(), TermHandler.class);
					// Each subtype entity gets a term related to this entity term; the subtype's
					// own attributes are not visited here.
					translateGeneralization(gen, parentCategory, bizTerm);
				}
			}

			// we do this only for entity of model terms else omit it
			String value = Utils.prepareValue(null, "Author", entity.getEntityType());
			Utils.createCustomAttribute(value, customAttribDef, bizTerm, custAttribValMap);
			return bizTerm;
		}

		return null;
	}

	/**
	 * Translates the generalization objects.
	 * 
	 * @param gen
	 *            Generalization
	 * @param parentCategory
	 *            Category
	 * @param bizTerm
	 *            BusinessTerm relatedTerm
	 */
	private void translateGeneralization(Generalization gen, Category parentCategory, BusinessTerm bizTerm) {
		if (gen != null) {
			System.out.println("Converting generalization: " + gen.getName());

			// Only each subtype's target entity is used; subtypes without one are skipped.
			EList subtypes = gen.getHas_Subtype();

			Subtype subtype = null;
			Entity entity = null;
			for (Object object : subtypes) {
				subtype = (Subtype) object;
				entity = subtype.getIsa_Entity();
				if (entity != null) {
					// A null name makes the term use the entity's plain path, so a later
					// createModelTerm(Entity, ...) call for the same entity can recognise and
					// reuse it.
					createModelTerm(null, entity, parentCategory, bizTerm);
				}
			}
		}
	}

	/**
	 * Returns the first name whose path is not in termCache, trying one candidate per recursive
	 * call. Example: "Order" cached gives "Order_1"; "Order_1" cached gives "Order_2".
	 */
	private String createUniqueEntityName(String name, Category parentCategory) {

		// check in cache
		String tmpPath = Utils.getFullPath(name, parentCategory);
		Term term = this.termCache.get(tmpPath);
		if (term != null) {
			// alter name
			System.out.println("name: " + name);
			// Only the text after the last underscore is read as a counter. "Ship_Date" yields
			// "Date", which fails to parse, so "_1" is appended to give "Ship_Date_1".
			int index = name.lastIndexOf("_");
			int i = -1;
			if (index > -1) {

				if (name.length() > index) {

					index++;
					String lastChar = null;

					lastChar = name.substring(index, name.length());

					System.out.println("lastChar: " + lastChar);

					try {
						i = Integer.parseInt(lastChar);
					} catch (Exception e) {
						i = -1;
					}

					if (i >= 0) {
						name = name.substring(0, index) + ++i;
					}
				}
			}

			// A negative suffix such as "-3" also lands here and gets "_1" appended rather than
			// incremented.
			if (i < 0) {
				name = name + "_1";
			}

			return createUniqueEntityName(name, parentCategory);
		}
		return name;
	}

	/**
	 * Creates the term model from domains.
	 * 
	 * @param domain
	 *            Domain
	 * @param category
	 *            Category
	 * @return BusinessTerm from the domain
	 */
	protected BusinessTerm createModelTerm(Domain domain, Category category) {
		if (domain != null) {
			Utils.println("Creating new Term for Domain: " + domain.getName().trim(), TermHandler.class);
			BusinessTerm bt = createModelTerm(null, domain, category, null);

			EList attributes = domain.getDefines_Attribute();
			EList relatedTerms = bt.getHasRelated_BusinessTerm();

			// Attributes not yet turned into terms are skipped silently, so the domain must be
			// processed after the entities that own its attributes.
			for (Object object : attributes) {
				Attribute attrib = (Attribute) object;
				BusinessTerm attribTerm = assetMap.get(attrib.get_xmeta_repos_object_id());
				if (attribTerm != null) {
					relatedTerms.add(attribTerm);
				}
			}

			return bt;
		}
		return null;
	}

	/**
	 * Creates the term for object from the main object
	 * 
	 * @param modifiedName
	 *            String
	 * @param lo
	 *            MainObject of the Logical Model
	 * @param category
	 *            Category
	 * @param relatedTerm
	 *            BusinessTerm
	 * @return BusinessTerm from the main object
	 */
	private BusinessTerm createModelTerm(String modifiedName, LogicalObject lo, Category category,
			BusinessTerm relatedTerm) {
		BusinessTerm bt = null;

		if (lo != null) {
			String tmpPath = null;
			// An empty modified name counts as absent for the cache path, and the object's own
			// name is used instead.
			if (modifiedName != null && modifiedName.length() > 0) {
				tmpPath = Utils.getFullPath(modifiedName, category);
			} else {
				tmpPath = Utils.getFullPath(lo, category);
			}
			bt = getBusinessTermFromCache(tmpPath);
			// On a cache hit the existing term is returned without a new assetMap entry for this
			// object's id, so that id stays unmapped.
			if (bt == null) {
				Term term = new Term();
				if (modifiedName != null) {
					term.setTermName(modifiedName);
				} else {
					term.setTermName(lo.getName().trim());
				}
				term.setLongDescription(lo.getLongDescription());
				term.setShortDescription(lo.getShortDescription());
				term.setStatus(this.config.getDefaultStatus());
				term.setType(this.config.getDefaultClassification());
				// Status, type and qualifier always come from config here, so createBusinessTerm
				// maps the configured strings.
				term.setIsModifier(this.config.getDefaultIsQualifier());

				// Null business or physical names are dropped later by Utils.createAnnotations,
				// which keeps only pairs with a non-null value.
				term.addAnnotation(new String[] { "Business Name", lo.getBusinessName() });
				term.addAnnotation(new String[] { "Physical Name", lo.getPhysicalName() });

				bt = createBusinessTerm(term, category);

				term.setBizTerm(bt);

				// Both caches are filled only for newly created terms, before assign runs.
				this.termCache.put(tmpPath, term);
				this.assetMap.put(lo.get_xmeta_repos_object_id(), bt);
				this.assign(lo, bt);
			}

			// The link to the related term is added on cache hits too, so a reused term gains one
			// more related term per call.
			if (bt != null && relatedTerm != null) {
				EList relatedTerms = bt.getHasRelated_BusinessTerm();
				relatedTerms.add(relatedTerm);
			}
		}

		return bt;
	}

	private BusinessTerm createModelTerm(Attribute atb, Category parentCategory, BusinessTerm entityTerm) {
		String atbName = null;

		// Example: attribute "Id" whose plain path is already cached, under entity term
		// "Customer", becomes "Id_Customer", or "Id_Customer_1" if that is also taken. Otherwise
		// the name stays null and the plain path is used.
		if (this.termCache.get(Utils.getFullPath(atb, parentCategory)) != null) {
			atbName = createUniqueEntityName(atb.getName() + "_" + entityTerm.getName(), parentCategory);
		}

		return createModelTerm(atbName, atb, parentCategory, entityTerm);
	}

	/**
	 * Creates the term for Logical Model Attribute
	 * 
	 * @param modifiedName
	 *            String
	 * @param atb
	 *            Attribute
	 * @param parentCategory
	 *            Category
	 * @param relatedTerm
	 *            BusinessTerm
	 * @return BusinessTerm Model Object
	 */
	private BusinessTerm createModelTerm(String modifiedName, Attribute atb, Category parentCategory,
			BusinessTerm relatedTerm) {
		Utils.println("Creating new Term from the attribute : " + atb.getName().trim(), TermHandler.class);

		BusinessTerm bt = createModelTerm(modifiedName, (LogicalObject) atb, parentCategory, relatedTerm);

		// Values are joined by File.pathSeparator and a space, so on Unix this gives "Data Type:
		// VARCHAR: Is Required: true". A null data type leaves only the "Is Required" part.
		String value = Utils.prepareValue(null, "Data Type", atb.getDatatype());

		// A missing required flag is written as "false" rather than omitted.
		value = Utils.prepareValue(value, "Is Required", atb.getIsRequired() != null ? atb.getIsRequired().toString()
				: Boolean.toString(false));

		Utils.createCustomAttribute(value, customAttribDef, bt, custAttribValMap);

		// assign the rules
		String derivation = atb.getDerivation();
		String usageValue = null;
		// Blank values and a value of two single quotes are treated as no rule.
		if (derivation != null && derivation.trim().length() > 0 && !derivation.equals("''")) {
			usageValue = Utils.prepareValue(usageValue, "Derivation", derivation);
		}

		String defaultValue = atb.getDefaultValue();
		if (defaultValue != null && defaultValue.trim().length() > 0 && !defaultValue.equals("''")) {
			usageValue = Utils.prepareValue(usageValue, "Default Value", defaultValue);
		}

		// Usage is only replaced when a derivation or default exists. On a reused term this still
		// overwrites usage and the custom attribute set by an earlier call.
		if (usageValue != null) {
			bt.setUsage(usageValue);
		}

		return bt;
	}

	/**
	 * Creates the EMF Model Term object from the term handler object.
	 * 
	 * @param term
	 *            Term
	 * @param parentCat
	 *            Category
	 * @return BusinessTerm
	 */
	private BusinessTerm createBusinessTerm(Term term, Category parentCat) {
		if (term != null && term.getTermName() != null) {
			BusinessTerm newBizTerm = null;
			newBizTerm = this.glossaryExtensionsFactory_.createBusinessTerm();

			if (term.getTermName() == null) {
				newBizTerm.setName(term.getAlternateTermName().trim());
			} else if (term.getTermName().trim().equals("")) {
				newBizTerm.setName(Utils.cleanUpName(term.getAlternateTermName().trim()));
			} else {
				newBizTerm.setName(Utils.cleanUpName(term.getTermName().trim()));
			}

			newBizTerm.setAbbreviation(term.getAbbreviation());
			newBizTerm.setAlternateAbbreviation(term.getAlternateAbbreviation());

			// classification
			if (term.getType() != null) {
				// Case-insensitive mapping: "SECONDARY" becomes CLASS_LITERAL and "PRIMARY"
				// becomes PRIME_LITERAL. Any other string leaves the classification unset.
				if (term.getType().equalsIgnoreCase("NONE")) {
					newBizTerm.setClassification(TermClassEnum.NONE_LITERAL);
				} else if (term.getType().equalsIgnoreCase("SECONDARY")) {
					newBizTerm.setClassification(TermClassEnum.CLASS_LITERAL);
				} else if (term.getType().equalsIgnoreCase("PRIMARY")) {
					newBizTerm.setClassification(TermClassEnum.PRIME_LITERAL);
				}
			} else {
				if (this.config.getDefaultClassification().equalsIgnoreCase("NONE")) {
					newBizTerm.setClassification(TermClassEnum.NONE_LITERAL);
				} else if (this.config.getDefaultClassification().equalsIgnoreCase("SECONDARY")) {
					newBizTerm.setClassification(TermClassEnum.CLASS_LITERAL);
				} else if (this.config.getDefaultClassification().equalsIgnoreCase("PRIMARY")) {
					newBizTerm.setClassification(TermClassEnum.PRIME_LITERAL);
				}
			}

			if (term.getIsModifier() != null) {
				// Any value other than "TRUE" in any letter case, including "yes", yields false.
				if (term.getIsModifier().equalsIgnoreCase("TRUE")) {
					newBizTerm.setIsQualifier(Boolean.TRUE);
				} else {
					newBizTerm.setIsQualifier(Boolean.FALSE);
				}
			} else {
				if (this.config.getDefaultIsQualifier().equalsIgnoreCase("TRUE")) {
					newBizTerm.setIsQualifier(Boolean.TRUE);
				} else {
					newBizTerm.setIsQualifier(Boolean.FALSE);
				}
			}

			newBizTerm.setShortDescription(term.getShortDescription());
			newBizTerm.setLongDescription(term.getLongDescription());
			newBizTerm.setExample(term.getExample());

			// status
			if (term.getStatus() != null) {
				if (term.getStatus().equalsIgnoreCase("CANDIDATE")) {
					newBizTerm.setStatus(TermStatusEnum.CANDIDATE_LITERAL);
				} else if (term.getStatus().equalsIgnoreCase("ACCEPTED")) {
					newBizTerm.setStatus(TermStatusEnum.ACCEPTED_LITERAL);
				} else if (term.getStatus().equalsIgnoreCase("DEPRECATED")) {
					newBizTerm.setStatus(TermStatusEnum.DEPRECATED_LITERAL);
				} else if (term.getStatus().equalsIgnoreCase("STANDARD")) {
					newBizTerm.setStatus(TermStatusEnum.STANDARD_LITERAL);
				}
			} else {
				if (this.config.getDefaultStatus().equalsIgnoreCase("CANDIDATE")) {
					newBizTerm.setStatus(TermStatusEnum.CANDIDATE_LITERAL);
				}
				if (this.config.getDefaultStatus().equalsIgnoreCase("ACCEPTED")) {
					newBizTerm.setStatus(TermStatusEnum.ACCEPTED_LITERAL);
				}
				if (this.config.getDefaultStatus().equalsIgnoreCase("DEPRECATED")) {
					newBizTerm.setStatus(TermStatusEnum.DEPRECATED_LITERAL);
				}
				if (this.config.getDefaultStatus().equalsIgnoreCase("STANDARD")) {
					newBizTerm.setStatus(TermStatusEnum.STANDARD_LITERAL);
				}
			}
			newBizTerm.setUsage(term.getUsage());
			// parentCat must not be null, because its business category is read directly.
			newBizTerm.setOf_BusinessCategory(parentCat.getBizCat());

			EList annotations = newBizTerm.getHas_Annotation();
			// add the annotations
			Collection<Annotation> newAnnotations = Utils.createAnnotations(term.getAnnotations());
			if (newAnnotations != null && newAnnotations.size() > 0) {
				annotations.addAll(newAnnotations);
			}

			// assign the id after the entire term object has been created
			XMetaUtils.assignNewRidToEObject(newBizTerm);

			return newBizTerm;
		}

		return null;
	}

	private BusinessTerm getBusinessTermFromCache(String path) {
		Term term = this.termCache.get(path);
		if (term != null) {
			return term.getBizTerm();
		}
		return null;
	}

	/**
	 * Assign assets to business term.
	 * 
	 * @param mo
	 *            MainObject
	 * @param bizTerm
	 *            BusinessTerm
	 */
	@SuppressWarnings("unchecked")
	private void assign(MainObject mo, BusinessTerm bizTerm) {
		if (config.classifyMemberTargetSource()) {
			// The source object is wrapped as a single-element list, and whatever classifications
			// come back are accumulated across calls.
			List<Classification> classifications = GlossaryModelUtils.assignAssets(bizTerm, GeneralUtils.asEList(mo));
			if (classifications != null) {
				this.classifications.addAll(classifications);
			}
		}
	}

	/**
	 * @param classifications
	 *            the classifications to set
	 */
	public void setClassifications(List<Classification> classifications) {
		this.classifications = classifications;
	}

	/**
	 * @return the classifications
	 */
	public List<Classification> getClassifications() {
		return classifications;
	}

	/**
	 * Add Terms to the PrintWriter, just for to make preview
	 * 
	 * @param writer
	 *            PrintWriter
	 * @param delimiter
	 *            String
	 */
	@SuppressWarnings("unchecked")
	protected void addTermsToPreview(PrintWriter writer, String delimiter) {
		// Rows follow the map's iteration order, which HashMap does not fix.
		Collection<BusinessTerm> bizTerms = assetMap.values();
		BusinessCategory bizCat = null;
		for (BusinessTerm businessTerm : bizTerms) {
			String value = null;
			StringBuffer buffer = new StringBuffer();

			buffer.append(businessTerm.getName());

			buffer.append(delimiter);

			bizCat = businessTerm.getOf_BusinessCategory();
			if (bizCat != null) {
				value = bizCat.getName();
			}
			// Null fields are written as empty strings, so every row has the same eight columns:
			// name, category, short and long description, usage, example, status and qualifier
			// flag.
			buffer.append(Utils.prepareValue(value));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getShortDescription()));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getLongDescription()));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getUsage()));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getExample()));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getStatus().getName()));
			buffer.append(delimiter);

			buffer.append(Utils.prepareValue(businessTerm.getIsQualifier().toString()));

			writer.println(buffer.toString());
		}
	}
}
