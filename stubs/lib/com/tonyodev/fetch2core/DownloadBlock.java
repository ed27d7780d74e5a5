// Stand-in for the Fetch2 library's com.tonyodev.fetch2core.DownloadBlock: not the real library; the app uses it
// only as a parameter type of FetchListener callbacks, so it has no members.
package com.tonyodev.fetch2core;

/** One chunk of a download. This stand-in fetches each file as one stream and reports no blocks. */
public interface DownloadBlock {
}
