/*
 * Keeps key/value pairs in a linked list ordered from most recently used at the head to least
 * recently used at the tail. Each entry carries a weight, and the summed weights are kept at or
 * below maxSize by dropping entries from the tail, with the eviction listener told of each one
 * when a listener is set. Every public method is synchronized on the cache.
 */
package com.mob.tools.cache;

import com.mob.tools.MobLog;

import java.util.LinkedList;

/**
 * 基于LRU算法的内存缓存器
 */
public class LruCache<K, V> {
		
	public interface EvictionListener<K, V> {
		
		public void onEvict(K key, V value);
		
	}
	
	private int maxSize;
	private int currentSize;
	private EvictionListener<K, V> evictionListener;
	private LinkedList<Node<K, V>> entries;
	
	public LruCache(int maxSize) {
		this.maxSize = maxSize;
		entries = new LinkedList<Node<K,V>>();
	}
	
	/** 缓存已加权的键值对，如果返回false，说明不缓存键值对；如果返回true，说明键值对已经存入缓存中 */
	@SuppressWarnings("unchecked")
	public synchronized boolean putWeighted(K key, V value, int weight) {
		if (entries != null && maxSize > 0) {
			try {
				Node<K, V> node = new Node<K, V>();
				node.key = key;
				node.value = value;
				node.timestamp = System.currentTimeMillis();
				node.size = weight;
			    
				// Index 0 is the most recently used end, so new entries are the last to be
				// evicted.
				entries.add(0, node);
				currentSize += weight;
				// Trims from the tail until the weight fits; with maxSize 3 holding three weight-1
				// entries, adding weight 2 gives 5, and two evictions bring it to 3. If the list
				// empties first, removeLast throws and the catch returns false.
				while (currentSize > maxSize) {
					node = entries.removeLast();
					if (node != null) {
						currentSize -= node.size;
						if (evictionListener != null) {
							evictionListener.onEvict(node.key, node.value);
						}
					}
				}
				return true;
			} catch(Throwable t) {
				MobLog.getInstance().warn(t);
				return false;
			}
		} else {   
			return false;
		}
	}

	/** 缓存指定的键值对，重量值为1，如果返回false，说明不缓存键值对；如果返回true，说明键值对已经存入缓存中 */
	public synchronized boolean put(K key, V value) {
		return putWeighted(key, value, 1);
	}
	
	/** 获取指定键值对的缓存值 */
	@SuppressWarnings("unchecked")
	public synchronized V get(K key) {
		if (entries != null && maxSize > 0) {
			try {
				Node<K, V> node;
				// Lookups also trim any excess weight before searching.
				while (currentSize > maxSize) {
					node = entries.removeLast();
					if (node != null) {
						currentSize -= node.size;
						if (evictionListener != null) {
							evictionListener.onEvict(node.key, node.value);
						}
					}
				}
				
				node = null;
				for (Node<K,V> n : entries) {
					if (n != null) {
						// A null key matches only a null key, and the search starts at the head,
						// so the newest of several equal keys wins.
						if ((key == null && n.key == null) || (key != null && key.equals(n.key))) {
							node = n;
							break;
						}
					}
				}
				if (node != null) {
					// 移到队首
					entries.remove(node);
					entries.add(0, node);
					node.timestamp = System.currentTimeMillis();
					return node.value;
				}
			} catch(Throwable t) {
				MobLog.getInstance().warn(t);
				return null;
			}
		} 
		return null;
	}
	
	/**
	 * Holds one entry together with its weight, which put adds to and eviction subtracts from the
	 * cache total.
	 */
	private class Node<K, V>{
		public K key;
		public V value;
		private long timestamp;
		private int size;
	}
}
