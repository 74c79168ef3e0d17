// Stand-in for the AnyThink (TopOn) SDK's ad info.
package com.anythink.core.api

class ATAdInfo
