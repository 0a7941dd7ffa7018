/*
 * Package-private subclass of BandRequest that adds no members of its own.
 */
package com.landicorp.android.landibandb3sdk;

import com.landicorp.android.landibandb3sdk.services.bean.BandRequest;

class LDBandCommonBean extends BandRequest {
}
