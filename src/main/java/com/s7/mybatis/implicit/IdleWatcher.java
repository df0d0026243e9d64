/*
 * Lazily created singleton listener that starts a background thread from init; the thread blocks
 * on this instance for up to 28 minutes and then hands its Releaser to Releaser.release.
 * getInstance creates the object under a class lock, and markDisposed only sets the disposed flag.
 */
package com.s7.mybatis.implicit;

import java.util.concurrent.atomic.AtomicBoolean;

public class IdleWatcher extends DebugFlags implements Runnable {
	private static volatile ListenerTopics instance;
	final AtomicBoolean disposed = new AtomicBoolean(false);
	private final Releaser callback = new Releaser(this, null);
	private static final String logTag;

	static {
		char[] array = "".toCharArray();

		for (int i = 0, iMax = array.length, key; i < iMax; i++) {
			switch (i % 7) {
				case 0: key = 0x5B; break;
				case 1: key = 0x02; break;
				case 2: key = 0x15; break;
				case 3: key = 0x7E; break;
				case 4: key = 0x42; break;
				case 5: key = 0x53; break;
				default: key = 0x3E; break;
			}

			array[i] = (char) (key ^ array[i]);
		}

		logTag = new String(array).intern();
	}

	/**
	 * Double-checked creation: the volatile field is read without locking, then re-read under the
	 * class lock so only one instance is built; with bypass set the field is returned as is,
	 * possibly still null.
	 */
	public static ListenerTopics getInstance() {
		boolean bypass = SingletonGate.bypass;
		ListenerTopics listenerTopics;

		if ( bypass )
			return instance;
		
		if ( instance == null ) {
			synchronized (IdleWatcher.class) {
				listenerTopics = instance;
				
				if ( !bypass && listenerTopics != null )
					return instance;
				
				if ( listenerTopics == null ) {
					instance = new IdleWatcher();
				}
			}
		}

		return instance;
	}

	private IdleWatcher() {
	}

	@Override
	public void markDisposed(boolean b) {
		disposed.set(true);
	}

	@Override
	protected void init() {
		super.init();
		startThread();
	}

	private void startThread() {
		new Thread(this).start();
	}

	
	
	/**
	 * Synchronized because wait needs this object's monitor; without it wait would throw
	 * IllegalMonitorStateException.
	 */
	@Override
	public synchronized void run() {
		waitAndRelease();
	}

	/**
	 * 1000 * 60 * 28 = 1,680,000 ms unless the thread is woken earlier; an exception is logged and
	 * the release still runs afterwards.
	 */
	private void waitAndRelease() {
		try {
			wait(1000L * 60L * 28L);

		} catch (Exception e) {
			Log.error(logTag, e);
		}

		Releaser.release(callback);
	}
}
