package com.ibm.iis.services.framework;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A service class for framework-level calls
 */
@ServiceResource
public class FrameworkResource implements Serializable{
	
	//-- constants	--//
	private static final long serialVersionUID = -7761784470912160920L;
	private static final String PROGRESS_MAP_KEY = "PROGRESS_MAP";
	
	/**
	 * Returns a given progress object for the current session - this is useful for client
	 * apis requiring progress info on indeterminate operations
	 * @param cacheId the id used to identify a given progress object 
	 */
	@Service(stateful=true)
	public Progress getProgress(String cacheId){
		Map<String,Progress> progressMap = getProgressMap();
		Progress progress;
		synchronized(progressMap){
			progress = progressMap.get(cacheId);
		}
		if(progress !=null && (progress.isFailed() || progress.isComplete())){
			synchronized(progressMap){
				progressMap.remove(cacheId);
			}
		}
		return progress;
	}

	/**
	 * For internal framework use only
	 */
	public void updateProgress(String cacheId, Progress progress){
		Map<String,Progress> progressMap = getProgressMap();
		synchronized(progressMap){
			progressMap.put(cacheId, progress);
		}
	}
	
	/**
	 * For internal framework use only
	 */
	@SuppressWarnings({"unchecked"})
	private Map<String,Progress> getProgressMap(){
		SessionState state = ServicesSession.getState();
		synchronized(state){
			Map<String,Progress> progressMap = (Map<String,Progress>)state.get(PROGRESS_MAP_KEY);
			if(progressMap==null){
				progressMap = new HashMap<String,Progress>();
				state.put(PROGRESS_MAP_KEY, progressMap, true);
			}
			return progressMap;
		}
	}
}
