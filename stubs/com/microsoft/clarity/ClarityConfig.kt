/*
 * Stand-in, not library code: Microsoft Clarity's session-recording settings, which the app only
 * reports to; only the project id the app passes is kept.
 */
package com.microsoft.clarity

class ClarityConfig(val projectId: String)
