/*
 * Assigns the user to one of four paywall groups and keeps that choice in the ABTestData store
 * given to init, which must run first. getCurrentHypothesis resolves the group from the remote
 * config and saves it with the test version. canShowPaywall is true for the PAYWALL group alone.
 */
package com.oblalio.colorfy.paywall;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;

public class PaywallABTest extends ABTest {

	public enum PaywallTestHypothesis{
		OFFLINE,
		NO_PAYWALL_BALANCE,
		NO_PAYWALL,
		PAYWALL
	}

	private ABTestData abTestData;
	private PaywallTestHypothesis hypothesis;
	private boolean resetChecked;

	public boolean canShowPaywall(){
		return getCurrentHypothesis() == PaywallTestHypothesis.PAYWALL;
	}

	@Override
	public String getID() {
		return "Paywall";
	}

	@Override
	public void init(ABTestData abTestData, boolean newUser) {
		this.abTestData = abTestData;
		// The new-user flag is written only while it reads -1, so the value from the first init is
		// kept on later launches.
		if(abTestData.getNewUser("Paywall") == -1){
			abTestData.setNewUser("Paywall", newUser);
		}
		this.hypothesis = (PaywallTestHypothesis) abTestData.loadHypothesis("Paywall", PaywallTestHypothesis.class);
	}

	public void saveGroup(int version) {
		abTestData.setNewUser(this.getID(), false);
		abTestData.saveHypothesis(getID(), version, hypothesis);
	}

	@Override
	public PaywallTestHypothesis getCurrentHypothesis() {
		// Re-checks when no group is known, or once per instance after the config first reports
		// online.
		if(hypothesis == null || (!resetChecked && AppRemoteConfig.getInstance().isOnline())){
			AppRemoteConfig remoteConfig = AppRemoteConfig.getInstance();

			int dataVersion = abTestData.getHypothesisVersion(getID());
			int currentABTestVersion = remoteConfig.getPaywallAbTestVersion();

			// When offline, records OFFLINE with a 0 in analytics and saves it, which also clears
			// the new-user flag; resetChecked stays false, so the first online call runs this
			// block again.
			if(remoteConfig.isOnline()==false){
				this.hypothesis = PaywallTestHypothesis.OFFLINE;
				Log.d("ABTest", "Paywall sorted on group " + this.hypothesis);
				AppAnalytics.getInstance().onABTest("Paywall", 0, dataVersion);
				saveGroup(currentABTestVersion);
				return hypothesis;
			}

			resetChecked = true;
			boolean resetAB = remoteConfig.getPaywallAbTestReset();

			// Indexed by enum ordinal, so entries follow the enum order; OFFLINE gets weight 0.
			float[] percentage = new float[4];
			percentage[PaywallTestHypothesis.OFFLINE.ordinal()] = 0.0f;
			percentage[PaywallTestHypothesis.NO_PAYWALL_BALANCE.ordinal()] = remoteConfig.getPaywallAbTestPercentA();
			percentage[PaywallTestHypothesis.NO_PAYWALL.ordinal()] = remoteConfig.getPaywallAbTestPercentB();
			percentage[PaywallTestHypothesis.PAYWALL.ordinal()] = remoteConfig.getPaywallAbTestPercentC();


			// Parsed as (no group and new user) or (reset enabled and remote version above the
			// stored one); an existing user with no saved group falls through to OFFLINE below.
			if(this.hypothesis == null && abTestData.getNewUser(getID()) == 1 || (resetAB && currentABTestVersion > dataVersion)){
				this.hypothesis = (PaywallTestHypothesis) this.sortGroup(PaywallTestHypothesis.NO_PAYWALL_BALANCE.ordinal(), percentage, PaywallTestHypothesis.class, currentABTestVersion);
				Log.d("ABTest", "Paywall sorted on group " + this.hypothesis);
				saveGroup(currentABTestVersion);
			}

			if(this.hypothesis == null){
				Log.d("ABTest", "Paywall requested before sort. Returning OFFLINE");
				this.hypothesis = PaywallTestHypothesis.OFFLINE;
			}
		}
		return this.hypothesis;
	}
}
