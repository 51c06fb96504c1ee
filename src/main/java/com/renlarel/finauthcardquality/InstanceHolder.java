/*
 * Holds the one manager that getInstance returns, created when this holder class is first
 * initialized.
 */
package com.renlarel.finauthcardquality;

final class InstanceHolder {
	static final RenlaRelCardDetectManager instance = new RenlaRelCardDetectManager();
}
