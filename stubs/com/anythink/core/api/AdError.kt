// Stand-in for the AnyThink (TopOn) SDK's ad error.
package com.anythink.core.api

class AdError
