package com.ibm.bg.api.v2.service.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Trie {
	
	/* ================================================================
	 * STATUS FILTERS FOR SEARCH
	 * ================================================================ */
	public static final int NONE = 0;
	/**
	 * Status values are separate bits, so a set of statuses fits in one int; ANY_STATUS is 1|2|4|8
	 * = 15.
	 */
	public static final int ACCEPTED = 1;
	public static final int STANDARD = 2;
	public static final int CANDIDATE = 4;
	public static final int DEPRECATED  = 8;
	public static final int ANY_STATUS = ACCEPTED | STANDARD | CANDIDATE | DEPRECATED;
	
	/* ================================================================
	 * FILTER FIELDS OF BG OBJECTS
	 * ================================================================ */
	public static final int NAME_FIELD = 4;
	/**
	 * Field values are bits too, and LeafInfo ORs them, so an id added once as a name and once as
	 * an abbreviation ends with 4|2 = 6.
	 */
	public static final int ABBR_FIELD = 2;
	public static final int ADD_ABBR_FIELD = 1;
	
	/* ================================================================
	 * CLASS TYPE TO SEARCH FOR: TERM OR CATEGORY
	 * ================================================================ */
	public static final int TERM = 0;
	public static final int CATEGORY = 1;
	
	
	/**
	 * Only these four exact uppercase strings are accepted; anything else, including lowercase,
	 * throws, and a null status throws NullPointerException.
	 */
	public static int status2statusType(String status)
	{
		if(status.equals("ACCEPTED"))
			return ACCEPTED;
		else if (status.equals("STANDARD"))
			return STANDARD;
		else if (status.equals("CANDIDATE"))
			return CANDIDATE;
		else if (status.equals("DEPRECATED"))
			return DEPRECATED;
		else
			throw new IllegalArgumentException("Illegal status: " + status);
	}
	
	/**
	 * A null or empty list means no filter (ANY_STATUS). For ["ACCEPTED", "CANDIDATE"] the mask is
	 * 1|4 = 5. Every element must be a String naming a known status.
	 */
	public static int status2mask(List status)
	{
		int statusMask = 0;
		if(status == null || status.size()==0)
			statusMask = ANY_STATUS;
		else
		{
			for(int i=0;i<status.size();i++)
			{
				String curStatus = (String)status.get(i);
				statusMask = statusMask | status2statusType(curStatus);
			}
		}
		
		return statusMask;
	}
	
	private Node root;
	private int size = 0;
	
	public Trie()
	{
		super();
		root = new Node();
	}
	
	public Node getRoot()
	{
		return root;
	}
	
	public void setRoot(Node newRoot)
	{
		root = newRoot;
	}
	
	/**
	 * Words are stored lowercased, so a search must be lowercased as well, which lookup does. An
	 * empty word attaches its leaf info to the root.
	 */
	public void add(String word, int statusType, int fieldType, String id, String name, int classType)
	{
		String lowercaseWord = word.toLowerCase();
		
		Node curNode = root;
		char[] chars = lowercaseWord.toCharArray();
		for(int i=0;i<chars.length;i++)
		{
			if(curNode.containsChild(chars[i]))
			{
				curNode = curNode.getChildNode(chars[i]);
			}
			else
			{
				Node newNode = new Node();
				newNode.setCh(chars[i]);
				curNode.addChildNode(newNode);
				curNode = newNode;
			}
		}
		
		// updates the statusType and fieldType of this leaf, keeping the original word as value
		curNode.updateLeafInfo(id, name, fieldType, statusType, classType, word);
		
		// Counts calls, not distinct words or ids, so adding the same word twice adds 2.
		size++;
	}
	
	public int size()
	{
		return size;
	}
	
	public class Node
	{
		char ch; 
		Map childNodes = new HashMap(); // Map from Character to Node
		Map ids; // Map from id to LeafInfo
		
		public void setCh(char c)
		{
			ch = c;
		}
		
		public char getCh()
		{
			return ch;
		}
		
		public boolean containsChild(char c)
		{
			return childNodes.containsKey(new Character(c));
		}
		
		public Node getChildNode(char c)
		{
			return (Node)childNodes.get(new Character(c));
		}
		
		public void addChildNode(Node child)
		{
			childNodes.put(new Character(child.getCh()), child);
		}
		
		/**
		 * Update leaf information when a specific term m is added to
		 * the trie, and the last character of m is the current node.
		 * id is the id of a term or category.
		 * Client always uses the ids field to get the leaf information for m.
		 * @param id
		 * @param name
		 * @param fieldType
		 * @param statusType
		 * @param classType
		 * @param value
		 */
		public void updateLeafInfo(String id, String name, int fieldType, int statusType, int classType, String value) {
			// 'ids' used to store Map<id:String, LeafInfo:LeafInfo>
			if (ids == null) {
				ids = new HashMap();
			}
			
			// get the existing LeafInfo instance if id has already been added for another field
			LeafInfo info = (ids.containsKey(id)) ? (LeafInfo)ids.get(id) : new LeafInfo();
			// Field and status bits accumulate over repeated adds of the same id, while class
			// type, value and name keep only the last add.
			info.updateFieldType(fieldType);
			info.updateStatusType(statusType);
			info.setClassType(classType);
			info.setValue(value);
			info.setId(id);
			info.setName(name);
			
			ids.put(id, info);
		}
		
		/**
		 * Traverse all children of this node and add to the map.
		 * Encountered value means the value string passed in consisting of 
		 * characters traversed so far that starts from the root of this trie.
		 * 
		 * Term nodes are selected only if their status satisfies the mask;
		 * nodes of any other class type are always selected.
		 * 
		 * @param ret
		 * @param value
		 * @param statusMask
		 */
		public void cumulateChildren(Map ret, String value, int statusMask)
		{
			if (ids != null) {
				// With no filter the map's own values() view goes into the result, so later adds
				// on this node show through it.
				if (statusMask == ANY_STATUS) {
					ret.put(value, ids.values());
				} else {
					// create a new collection for the leaf info satisfying statusMask
					List values = new LinkedList();
					
					for (Iterator it = ids.values().iterator(); it.hasNext(); ) {
						LeafInfo info = (LeafInfo)it.next();
						
						// if it is not a term or matches status mask
						if (info.getClassType() != TERM || (info.getStatusType() & statusMask) != 0) {
							values.add(info);
						}
					}
					
					// A string whose entries all fail the mask is left out rather than mapped to
					// an empty list.
					if (values.size() > 0) {
						ret.put(value, values);
					}
				}
			}
			
			// process children
			for (Iterator it = childNodes.keySet().iterator(); it.hasNext(); ) {
				Character c = (Character)it.next();
				Node child = (Node)childNodes.get(c);
				
				// The key grows by one character per level, so each key is the lowercase path from
				// the root of this trie, while LeafInfo.value keeps the original case.
				child.cumulateChildren(ret, value + c, statusMask);
			}
		}
	}
	
	/**
	 * Returns the entries of the trie that match the given pattern, keyed by
	 * the matched string.
	 * Wild cards follow these rules:
	 * <li>'*' matches any sequence of characters, '?' matches any single character.
	 * <li>A '*' at the end returns all entries below the node reached so far.
	 * <li>For "abc?xyz", a child trie is created for each child of the node
	 * matching "abc", the remaining string "xyz" is looked up in it, and the
	 * matched prefix plus the child's character is prepended to the results.
	 * <li>A '*' in the middle looks up the rest of the pattern at the current node
	 * and, keeping the '*', in each child node.
	 * @param prefix the search pattern
	 * @return map from matched string to the collection of its LeafInfo
	 */
	public Map lookup(String prefix)
	{
		return lookup(prefix, ANY_STATUS);
	}
		
	/**
	 * Returns an empty map for a null or empty pattern. Characters before a wildcard are always
	 * literal, because every earlier wildcard either returns or ends the loop.
	 */
	public Map lookup(String prefix, int statusMask)
	{
		Map ret = new HashMap();

		if(prefix == null || prefix.length()==0)
			return ret;
		prefix = prefix.toLowerCase();
		
		Node curNode = root;
		char[] chars = prefix.toCharArray();
		int i =0;
		for(; i<chars.length; i++)
		{
			if(chars[i]=='?')
			{
				for (Iterator it2=curNode.childNodes.keySet().iterator(); it2.hasNext(); ) {
					Character key 		= (Character)it2.next();
					Node child = (Node)curNode.childNodes.get(key);
					// The temporary Trie shares nodes with this one; only its root differs, and
					// its size stays 0.
					Trie curTrie = new Trie();
					curTrie.setRoot(child);
					Map tmpRet = curTrie.lookup(i == chars.length-1 ? "*" : prefix.substring(i+1), statusMask);
					for(Iterator tmpIt=tmpRet.keySet().iterator(); tmpIt.hasNext(); )
					{
						String tmpKey = (String)tmpIt.next();
						Object tmpVal = tmpRet.get(tmpKey);
						// The key is rebuilt from the literal prefix, the child's character and
						// the sub-result key, e.g. "ab?d" matching "abcd" gives "ab" + 'c' + "d".
						ret.put(prefix.substring(0, i) + key + tmpKey, tmpVal);
					}
				}
				
				// '?' has gone over all the children, so nothing else remains to be added
				return ret;
			}
			else if(chars[i]=='*' && i==chars.length-1)
			{
				// end search
				prefix = prefix.substring(0, prefix.length()-1); // remove last character
				// The trailing '*' is dropped so the remaining prefix is the key start for
				// cumulateChildren. A lone "*" collects every word from the root.
				break;
			}
			else if(chars[i]=='*')
			{
				// do lookup of the rest of the pattern at the current Node
				Trie curTrie = new Trie();
				// This lookup lets '*' match zero characters.
				curTrie.setRoot(curNode);
				Map tmpRet = curTrie.lookup(prefix.substring(i+1), statusMask);
				for(Iterator tmpIt=tmpRet.keySet().iterator(); tmpIt.hasNext();)
				{
					String tmpKey = (String)tmpIt.next();
					Object tmpVal = tmpRet.get(tmpKey);
					ret.put(prefix.substring(0, i) + tmpKey, tmpVal);
				}
				
				// '*' in the middle of the search string, search for all children nodes
				for (Iterator it2=curNode.childNodes.keySet().iterator(); it2.hasNext(); ) {
					Character key 		= (Character)it2.next();
					Node child = (Node)curNode.childNodes.get(key);
					curTrie = new Trie();
					curTrie.setRoot(child);
					// Keeping '*' on each child's pattern lets it take one more character per
					// level, so "a*c" reaches "abbc" through two child levels.
					tmpRet = curTrie.lookup("*" + prefix.substring(i+1), statusMask);
					for(Iterator tmpIt=tmpRet.keySet().iterator(); tmpIt.hasNext();)
					{
						String tmpKey = (String)tmpIt.next();
						Object tmpVal = tmpRet.get(tmpKey);
						ret.put(prefix.substring(0, i) + key + tmpKey, tmpVal);
					}
				}
				
				return ret;
			}
			else if(!curNode.containsChild(chars[i]))
				return ret;
			else
				curNode = curNode.getChildNode(chars[i]);
		}
				
		// A pattern without wildcards works as a prefix search: the word itself and every longer
		// word below it are returned.
		curNode.cumulateChildren(ret, prefix, statusMask);
		
		return ret;
	}
	
	public class LeafInfo
	{
		/**
		 * statusType and fieldType only gain bits through the update methods; classType stays -1
		 * until set.
		 */
		int statusType = NONE;
		int fieldType = NONE;
		int classType = -1;
		String value = "";
		String id = ""; // id of this term stored in the leaf node
		String name = ""; // name of this term
		
		public void updateStatusType(int statusType)
		{
			this.statusType = this.statusType | statusType;
		}
		
		public void updateFieldType(int fieldType)
		{
			this.fieldType = this.fieldType | fieldType;
		}
		
		public void setClassType(int classType)
		{
			this.classType = classType;
		}
		
		public void setValue(String value)
		{
			this.value = value;
		}
		
		public void setId(String id)
		{
			this.id = id;
		}
		
		public void setName(String name)
		{
			this.name = name;
		}
		
		public String toString()
		{
			return "VALUE=" + value + "; "
				   + "ID=" + id + "; "
				   + "Name=" + name + "; "
				   + "classType=" + classType + "; "
				   + "fieldType=" + fieldType + "; "
				   + "statusType=" + statusType;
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
	
}
