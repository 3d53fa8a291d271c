/*
 * Runs one shared check-in countdown for a license. start stores the license, grace period and
 * action, schedules a one-shot timer that calls finishCheckinPolicy when the period ends, then
 * calls startCheckinPolicy. keepLicense stops that timer, and reaquireLicense checks the license
 * out again and ends the policy on any answer that does not start with "granted". Both read fields
 * that only start sets, so start must run first.
 */
package com.tormevo.sanctuary.c8;

import com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks the parent license in at the end of its grace period unless the user keeps it
 */
public class CheckinPolicy {

	private static final CheckinPolicy INSTANCE = new CheckinPolicy();

	private License parentLicense;

	private long checkinGracePeriod;

	private ICheckinPolicyAction action;

	private Timer timer;

	public static CheckinPolicy getInstance() {
		return INSTANCE;
	}

	public void start(License license, long gracePeriod, ICheckinPolicyAction action) {
		this.parentLicense = license;
		this.checkinGracePeriod = gracePeriod;
		this.action = action;
		final Timer t = new Timer();
		timer = t;
		t.schedule(new TimerTask() {
			public void run() {
				// Cancelling from inside its own task lets the timer thread end after run returns,
				// so the timer fires at most once.
				t.cancel();
				action.finishCheckinPolicy();
			}
		}, gracePeriod);
		action.startCheckinPolicy();
	}

	public long getCheckinGracePeriod() {
		return checkinGracePeriod;
	}

	public License getParentLicense() {
		return parentLicense;
	}

	public void keepLicense() {
		timer.cancel();
	}

	public void reaquireLicense() {
		String answer = parentLicense.checkout();
		System.out.println(answer);
		// The manager's own failure answers, such as "refused: no answer", also end the policy.
		if (!answer.startsWith("granted")) {
			action.finishCheckinPolicy();
		}
	}
}
