/*
 * Runs on the main thread after parsing and calls onFailure or onSuccess, depending on whether the
 * parsed response reports success.
 */
package com.dormelin.hohoda.datalayer.net;

class ResponseDispatchTask implements Runnable {

	final ResponseParseTask task;

	ResponseDispatchTask(ResponseParseTask task) {
		this.task = task;
	}

	@Override
	public void run() {
			if (!task.listener.request.response.isSuccess()) {
				task.listener.request.listener.onFailure(task.listener.request);
			} else {
				task.listener.request.listener.onSuccess(task.listener.request);
			}
	}
}
