/*
 * Holds one synonym group as two optional parts: a Synonyms collection and a PreferredSynonym,
 * each set and read through plain accessors. Equality and hashing compare both parts by value,
 * synonyms first and then the preferred synonym, and treat two nulls as equal. Around each nested
 * comparison or hash, Castor's CycleBreaker marks the part as in progress and unmarks it
 * afterwards. As a result, a structure that leads back to an object already being compared or
 * hashed is not walked again.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class SynonymGroupDef implements java.io.Serializable {
	private Synonyms _synonyms;
	private PreferredSynonym _preferredSynonym;

	public boolean equals(java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof SynonymGroupDef) {
			SynonymGroupDef temp = (SynonymGroupDef) obj;
			// A null field on this side matches only a null field on the other side.
			// Reference-equal fields skip the nested check entirely.
			if (this._synonyms != null) {
				if (temp._synonyms == null)
					return false;
				else if (this._synonyms != temp._synonyms) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._synonyms);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._synonyms);
					// If exactly one side was already in progress, the two graphs differ in shape.
					// Only the side marked by this call is released before returning false.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonyms);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonyms);

						return false;
					}
					// When both sides were already in progress, the field is taken as equal
					// without recursing. Otherwise the nested equals runs, and both marks are
					// released on either outcome.
					if (!thcycle) {
						if (!this._synonyms.equals(temp._synonyms)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonyms);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonyms);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonyms);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonyms);
						}
					}
				}
			} else if (temp._synonyms != null)
				return false;
			// The preferred synonym goes through the same null, identity and in-progress rules as
			// the synonyms above.
			if (this._preferredSynonym != null) {
				if (temp._preferredSynonym == null)
					return false;
				else if (this._preferredSynonym != temp._preferredSynonym) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._preferredSynonym);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._preferredSynonym);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._preferredSynonym);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._preferredSynonym);

						return false;
					}
					if (!thcycle) {
						if (!this._preferredSynonym
								.equals(temp._preferredSynonym)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._preferredSynonym);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._preferredSynonym);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._preferredSynonym);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._preferredSynonym);
						}
					}
				}
			} else if (temp._preferredSynonym != null)
				return false;
			return true;
		}
		return false;
	}

	public com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym getPreferredSynonym() {
		return this._preferredSynonym;
	}

	public com.ibm.bg.importexport.xml.schema.generated.Synonyms getSynonyms() {
		return this._synonyms;
	}

	public int hashCode() {
		// Each non-null field not already being hashed folds in as 37 * result + hash. With only
		// synonyms set, to a hash h, the result is 37 * 17 + h = 629 + h; with both fields null it
		// stays 17.
		int result = 17;
		if (this._synonyms != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._synonyms)) {

			result = 37 * result + this._synonyms.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._synonyms);
		}
		if (this._preferredSynonym != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._preferredSynonym)) {

			result = 37 * result + this._preferredSynonym.hashCode();
			org.castor.core.util.CycleBreaker
					.releaseCycleHandle(this._preferredSynonym);
		}
		return result;
	}

	public void setPreferredSynonym(
			com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym preferredSynonym) {
		this._preferredSynonym = preferredSynonym;
	}

	public void setSynonyms(
			com.ibm.bg.importexport.xml.schema.generated.Synonyms synonyms) {
		this._synonyms = synonyms;
	}
}
