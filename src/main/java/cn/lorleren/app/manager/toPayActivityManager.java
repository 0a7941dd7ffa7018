/*
 * Holds two independent activity lists in a singleton: one filled by addACT and finished by
 * finishACT, the other by addACTall and finishACTall. Adding skips any activity already present by
 * equals. Finishing calls finish on each entry and ignores any exception it throws, then clears
 * the list so it can be filled again.
 */
package cn.lorleren.app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class toPayActivityManager {

    public static toPayActivityManager getInstance() {
        return Holder.instance;
    }

    /**
     * The nested holder class is loaded on the first getInstance call, and that load creates the
     * single instance.
     */
    private static class Holder{
        private static toPayActivityManager instance=new toPayActivityManager();
    }
    List<Activity> list=new ArrayList<Activity>();
    public void addACT(Activity activity){
        if(!isAdded(activity)){
            list.add(activity);
        }
    }

    public boolean isAdded(Activity activity){
        for(Activity added:list){
            if(added.equals(activity))
                return true;
        }
        return false;
    }

    public void finishACT(){
        for(Activity added:list){
            if(added!=null){
                try {
                    added.finish();
                }
                catch (Exception e){

                }
            }
        }
        if(list!=null){
            list.clear();
        }
    }

    List<Activity> listAll=new ArrayList<Activity>();
    public void addACTall(Activity activity){
        if(!isAddedAll(activity)){
            listAll.add(activity);
        }
    }

    public boolean isAddedAll(Activity activity){
        for(Activity added:listAll){
            if(added.equals(activity))
                return true;
        }
        return false;
    }

    public void finishACTall(){
        for(Activity added:listAll){
            if(added!=null){
                try {
                    added.finish();
                }catch (Exception e){

                }
            }
        }
        if(listAll!=null){
            listAll.clear();
        }
    }
}
