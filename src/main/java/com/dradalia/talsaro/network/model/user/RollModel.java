/*
 * Public-field record holding a name, approval and waiting flags, center and class details, a
 * photo and a ChildModel. The boxed Boolean flags can be null, while the int fields cls and
 * center_id default to 0.
 */
package com.dradalia.talsaro.network.model.user;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class RollModel extends CommonClass {

	public String name;
	public Boolean isAprroved; //null
	public Boolean isWaiting; //null
	public String centerName; //null
	public String type; //null
	public String status; //null
	public ImageInfo photo;
	public String className; //null
	public int cls;
	public ChildModel child;
	public int center_id;
	public String originalName; //null
	public String birthday; //null

}
