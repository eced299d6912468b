/*
 * Stores words in a case-insensitive character tree and answers prefix and wildcard queries over
 * it. add lowercases each word, walks or creates one Node per character, and records a LeafInfo
 * keyed by id at the last node, merging status and field bits when the same id is added again.
 * lookup walks the lowercased pattern, treating '?' as exactly one character and '*' as any run,
 * by recursing into temporary Trie objects whose root is set to an inner node, so nodes are shared
 * rather than copied. It ends by calling cumulateChildren, which collects every LeafInfo at or
 * below the reached node, keyed by its lowercase path and filtered by a status bitmask such as one
 * built with status2mask.
 */
package com.ibm.bg.api.v3.service.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Trie {
	
	// Status type
	public static final int NONE = 0x00;
	/**
	 * Each status is a distinct bit, so several can be combined in one mask and tested with &.
	 */
	public static final int ACCEPTED = 0x01;
	public static final int STANDARD = 0x02;
	public static final int CANDIDATE = 0x04;
	public static final int DEPRECATED = 0x08;
	/**
	 * All four bits, 0x0F; cumulateChildren skips filtering entirely only when the mask equals
	 * this exact value.
	 */
	public static final int ANY_STATUS = ACCEPTED | STANDARD | CANDIDATE | DEPRECATED;
	
	// Field type
	public static final int NAME_FIELD = 0x04;
	/**
	 * Field types are bits too and are ORed per id in LeafInfo, so one entry can carry several
	 * field kinds at once.
	 */
	public static final int ABBR_FIELD = 0x02;
	public static final int ADD_ABBR_FIELD = 0x01;
	
	// Class type
	public static final int TERM = 0;
	/**
	 * Only entries with class type TERM are subject to status filtering in cumulateChildren; other
	 * class types pass any mask.
	 */
	public static final int CATEGORY = 1;
	private Node root; 
	/**
	 * Counts add calls, including repeats of the same word or id, not distinct words or nodes.
	 */
	private int size = 0;
	
	/**
	 * Exact, case-sensitive match on the four names; anything else throws
	 * IllegalArgumentException, and a null status throws NullPointerException from status.equals.
	 */
	public static int status2statusType(String status) {
		if(status.equals("ACCEPTED"))
			return ACCEPTED;
		else if(status.equals("STANDARD"))
			return STANDARD;
		else if(status.equals("CANDIDATE"))
			return CANDIDATE;
		else if(status.equals("DEPRECATED"))
			return DEPRECATED;
		else
			throw new IllegalArgumentException("Illegal status: " + status);
	}
	
	/**
	 * A null or empty list means no filtering (ANY_STATUS); otherwise each entry is ORed in, e.g.
	 * ["ACCEPTED", "DEPRECATED"] gives 0x01 | 0x08 = 0x09. Entries must be Strings with valid
	 * names, or the cast or status2statusType throws.
	 */
	public static int status2mask(List status) {
		int statusMask = 0;
		
		if(status == null || status.size() == 0) {
			// If no status provided, return any status
			statusMask = ANY_STATUS;
		} else {
			for(int i=0; i<status.size(); ++i) {
				statusMask |= status2statusType((String)(status.get(i)));
			}
		}
		
		return statusMask;
	}
	

	/**
	 * One trie node: its character, its children keyed by Character, and ids, which stays null
	 * until a word ends here and then maps id to LeafInfo.
	 */
	public class Node {
		char ch;
		Map childNodes = new HashMap();
		Map ids;
		
		public void setCh(char c) {
			ch = c;
		}
		
		public char getCh() {
			return ch;
		}
		
		public boolean containsChild(char c) {
			return childNodes.containsKey(new Character(c));
		}
		
		public Node getChildNode(char c) {
			return (Node) childNodes.get(new Character(c));
		}
		
		public void addChildNode(Node child) {
			childNodes.put(new Character(child.getCh()), child);
		}
		
		/**
		 * The same id at the same node merges: field and status bits are ORed in, while class
		 * type, value and name are overwritten by the latest call.
		 */
		public void updateLeafInfo(String id, String name, int fieldType, int statusType, int classType, String value) {
			if(ids == null) {
				ids = new HashMap();
			}
			
			LeafInfo info = ids.containsKey(id) ? (LeafInfo) ids.get(id) : new LeafInfo();
			
			info.updateFieldType(fieldType);
			info.updateStatusType(statusType);
			info.setClassType(classType);
			info.setValue(value);
			info.setId(id);
			info.setName(name);
			
			ids.put(id, info);
		}

		/**
		 * Depth-first collection: puts this node's entries under key value, then recurses with
		 * value extended by each child's character, so keys are lowercase paths from where the
		 * lookup started. Child order follows HashMap iteration and is not defined.
		 */
		public void cumulateChildren(Map ret, String value, int statusMask) {
			if(ids != null) {
				if(statusMask == ANY_STATUS) {
					// Stores the live values() view of ids, not a copy, so later adds of that id
					// at this node show up in the returned map.
					ret.put(value, ids.values());
				} else {
					// Need to filter by status
					LinkedList values = new LinkedList();
					Iterator it = ids.values().iterator();
					while(it.hasNext()) {
						LeafInfo info = (LeafInfo) it.next();
						// Drops only TERM entries whose status shares no bit with the mask; e.g.
						// mask 0x01 and status 0x02 give 0, so the entry is dropped. Entries of
						// other class types are kept whatever their status.
						if(info.getClassType() == TERM && (info.getStatusType() & statusMask) == NONE) {
							// don't add the value since it has filtered statuses	
						} else {
							values.add(info);
						}
					}
					// Only add if we have valid values.
					if(values.size() > 0) {
						ret.put(value, values);
					}
				}
			}
			
			Iterator it = childNodes.keySet().iterator();
			while(it.hasNext()) {
				Character c = (Character) it.next();
				Node child = (Node) childNodes.get(c);
				child.cumulateChildren(ret, value + c, statusMask);
			}
		}

	}
	
	/**
	 * Per-id payload at an end node; classType -1 and empty strings are the defaults until
	 * updateLeafInfo sets them.
	 */
	public class LeafInfo {
		int statusType = NONE;
		int fieldType = NONE;
		int classType = -1;
		String value = "";
		String id ="";
		String name = "";
		
		public void updateStatusType(int statusType) {
			this.statusType |= statusType;
		}
		
		public void updateFieldType(int fieldType) {
			this.fieldType |= fieldType;
		}
		
		public void setClassType(int classType) {
			this.classType = classType;
		}
		
		public void setValue(String value) {
			this.value = value;
		}
		
		public void setId(String id) {
			this.id = id;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String toString() {
			return "VALUE=" + value 
				+ "; ID=" + id 
				+ "; Name=" + name 
				+ "; classType=" + classType 
				+ "; fieldType=" + fieldType 
				+ "; statusType=" + statusType;
		}
		
		public int getClassType() {
			return classType;
		}
		
		public int getFieldType() {
			return fieldType;
		}
		
		public String getId() {
			return id;
		}
		
		public int getStatusType() {
			return statusType;
		}

		public String getValue() {
			return value;
		}
		
		public String getName() {
			return name;
		}
	}
	
	public Trie() {
		root = new Node();
	}
	
	public Node getRoot() {
		return root;
	}

	public void setRoot(Node newRoot) {
		root = newRoot;
	}
	
	/**
	 * The path uses the lowercased word, but the original word is stored as the LeafInfo value. An
	 * empty word stores its entry on the root node itself.
	 */
	public void add(String word, int statusType, int fieldType, String id, String name, int classType) {
		String lowercaseWord = word.toLowerCase();// the keys of engine should be case-insensitive. 
		Node curNode = root;
		
		char[] chars = lowercaseWord.toCharArray();
		for(int i=0; i<chars.length; ++i) {
			if(curNode.containsChild(chars[i])) {
				curNode = curNode.getChildNode(chars[i]);
			} else {
				Node newNode = new Node();
				newNode.setCh(chars[i]);
				curNode.addChildNode(newNode);
				curNode = newNode;
			}
		}
		
		curNode.updateLeafInfo(id, name, fieldType, statusType, classType, word);
		++size;
	}
	
	public int size() {
		return size;
	}
	
	public Map lookup(String prefix) {
		return lookup(prefix, ANY_STATUS);
	}
	
	/**
	 * Result maps each matched lowercase path to a collection of LeafInfo; a null or empty pattern
	 * returns an empty map.
	 */
	public Map lookup(String prefix, int statusMask) {
		Map ret = new HashMap();
		
		if(prefix == null || prefix.length() == 0) {
			return ret;
		} else {
			// Lowercasing matches the lowercased paths built by add, so queries are
			// case-insensitive and result keys are built from this lowercased pattern.
			prefix = prefix.toLowerCase();
			Node curNode = root;
			
			char[] chars = prefix.toCharArray();
			int i=0;
			
			while(i<chars.length) {

				// '?' consumes exactly one character: each child becomes the root of a temporary
				// Trie searched with the rest of the pattern, and results are re-keyed with the
				// text before '?' plus that child's character.
				if (chars[i] == '?') {
					Iterator it = curNode.childNodes.keySet().iterator();
					
					// Got wildcard '?', lookup each child node, including children of children
					while(it.hasNext()) {
						Character c2 = (Character) it.next();
						Node child = (Node) curNode.childNodes.get(c2);
						
						// Use a trie to hold persistent node reference
						Trie childTrie = new Trie();
						childTrie.setRoot(child);
						
						// When '?' is last, "*" stands for the empty remainder, because an empty
						// pattern would return nothing; e.g. "ca?" collects everything at or below
						// each child of node "ca".
						Map childMap = childTrie.lookup(i == chars.length-1 ? "*" : prefix.substring(i+1), statusMask);
						Iterator k = childMap.keySet().iterator();
						while(k.hasNext()) {
							String childVal = (String) k.next();
							ret.put(prefix.substring(0, i)+c2+childVal, childMap.get(childVal));
						}
					}
					
					// The rest chars were matched by the recursive lookups
					return ret;
				}
				
				// A trailing '*' just drops itself, so "ab*" returns the same as "ab": every entry
				// at or below node "ab".
				if(chars[i] == '*' && i == chars.length-1) {
					// Simply replace '*' with cumulate children
					prefix = prefix.substring(0, prefix.length()-1);
					break;					
				} else if(chars[i] == '*') {
					// Try to use the the rest chars to match
					{
						// Zero-length match for '*': the rest of the pattern is searched starting
						// from the current node itself.
						Trie localTrie = new Trie();
						localTrie.setRoot(curNode);
					
						Map localMap = localTrie.lookup(prefix.substring(i+1), statusMask);
						Iterator k = localMap.keySet().iterator();
						while(k.hasNext()) {
							String childVal = (String) k.next();
							ret.put(prefix.substring(0, i)+childVal, localMap.get(childVal));
						}
					}
					// Also try to match using rest chars and all children substrings
					Iterator it = curNode.childNodes.keySet().iterator();
					// Got *, lookup each child node, including children of children
					while(it.hasNext()) {
						// One or more characters for '*': each child is searched with '*' kept in
						// front, so the recursion can match further characters. E.g. for "a*c" at
						// node "a", "c" is tried from "a", then "*c" from each child of "a".
						Character c2 = (Character) it.next();
						Node child = (Node) curNode.childNodes.get(c2);
						
						// Use a trie to hold persistent node reference
						Trie childTrie = new Trie();
						childTrie.setRoot(child);
						
						Map childMap = childTrie.lookup("*" + prefix.substring(i+1), statusMask);
						Iterator k = childMap.keySet().iterator();
						while(k.hasNext()) {
							String childVal = (String) k.next();
							ret.put(prefix.substring(0, i)+c2+childVal, childMap.get(childVal));
						}
					}
					// The rest chars were matched by the recursive lookups
					return ret;
				}
				
				// Literal character: step down, or return the empty map when no such path exists.
				if(curNode.containsChild(chars[i])) {
					curNode = curNode.getChildNode(chars[i]);
					++i;
				} else {
					// No matching prefix, just return the empty map.
					return ret;		
				}
			}
			
			// Reached only after every character was consumed as a literal or a trailing '*' was
			// stripped.
			curNode.cumulateChildren(ret, prefix, statusMask);
		}
		
		return ret;
	}
	
}
