/*
 * Part of the stand-in backend server (see ApiServer): its endpoints for one area of the app.
 */
package stubserver;

class RecordsApi {

	static void register(ApiServer s) {
	}
}
