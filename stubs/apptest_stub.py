#!/usr/bin/env python3
"""A plain stand-in of the AppTest service, not the service itself: it answers the ten jobs the
client sends from state kept in memory, reads its one test suite and one test run from
apptest_data.json beside it, and checks no signature.

Usage: python3 stubs/apptest_stub.py PORT   (listens on 127.0.0.1)
"""
import json
import sys
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, unquote, urlsplit

ARN = "arn:aws:apptest:us-east-1:000000000000:"
DATA = json.loads((Path(__file__).parent / "apptest_data.json").read_text())
SUITES = {s["testSuiteId"]: s for s in DATA["testSuites"]}
RUNS = {r["testRunId"]: r for r in DATA["testRuns"]}
CONFIGS = {}
CASES = {}


class Error(Exception):
    def __init__(self, status, kind, message, **extra):
        super().__init__(message)
        self.status, self.kind, self.body = status, kind, {"message": message, **extra}


def not_found(kind, rid):
    raise Error(404, "ResourceNotFoundException", f"{kind} {rid} not found", resourceId=rid, resourceType=kind)


def find(table, kind, rid):
    if rid not in table:
        not_found(kind, rid)
    return table[rid]


def page(items, q, ids_key=None, id_key=None):
    """Keeps the items whose id_key is among the ids given in q[ids_key], then returns maxResults
    of them from nextToken on, and the token of the rest."""
    if ids_key in q:
        items = [i for i in items if i[id_key] in q[ids_key]]
    start = int(q.get("nextToken", ["0"])[0])
    end = start + int(q.get("maxResults", [str(len(items))])[0])
    return items[start:end], str(end) if end < len(items) else None


def create(table, kind, body):
    if not body.get("name"):
        raise Error(400, "ValidationException", "name is required")
    rid = uuid.uuid4().hex[:12]
    now = time.time()
    item = {**body, "id": rid, "arn": f"{ARN}{kind}/{rid}", "version": 1, "status": "Active",
            "creationTime": now, "lastUpdateTime": now, "tags": body.get("tags", {})}
    table[rid] = item
    return rid


def config_view(c):
    return {"testConfigurationId": c["id"], "testConfigurationArn": c["arn"], "name": c["name"],
            "description": c.get("description"), "testConfigurationVersion": c["version"], "status": c["status"],
            "latestVersion": {"version": c["version"], "status": c["status"]},
            "creationTime": c["creationTime"], "lastUpdateTime": c["lastUpdateTime"],
            "resources": c.get("resources", []), "properties": c.get("properties", {}),
            "serviceSettings": c.get("serviceSettings"), "tags": c["tags"]}


def config_summary(c):
    return {"testConfigurationId": c["id"], "testConfigurationArn": c["arn"], "name": c["name"],
            "latestVersion": c["version"], "status": c["status"],
            "creationTime": c["creationTime"], "lastUpdateTime": c["lastUpdateTime"]}


def case_summary(c):
    return {"testCaseId": c["id"], "testCaseArn": c["arn"], "name": c["name"], "latestVersion": c["version"],
            "status": c["status"], "creationTime": c["creationTime"], "lastUpdateTime": c["lastUpdateTime"]}


def route(method, parts, q, body):
    """Returns (status, answer) for one request, or raises Error."""
    if method == "POST" and parts == ["testconfiguration"]:
        rid = create(CONFIGS, "testconfiguration", body)
        return 201, {"testConfigurationId": rid, "testConfigurationVersion": 1}
    if method == "GET" and parts == ["testconfigurations"]:
        found, token = page([config_summary(c) for c in CONFIGS.values()], q, "testConfigurationIds", "testConfigurationId")
        return 200, {"testConfigurations": found, "nextToken": token}
    if method == "GET" and len(parts) == 2 and parts[0] == "testconfigurations":
        return 200, config_view(find(CONFIGS, "TestConfiguration", parts[1]))
    if method == "POST" and parts == ["testcase"]:
        rid = create(CASES, "testcase", body)
        return 201, {"testCaseId": rid, "testCaseVersion": 1}
    if method == "PATCH" and len(parts) == 2 and parts[0] == "testcases":
        case = find(CASES, "TestCase", parts[1])
        case.update({k: body[k] for k in ("steps", "description") if k in body})
        case["version"] += 1
        case["lastUpdateTime"] = time.time()
        return 200, {"testCaseId": case["id"], "testCaseVersion": case["version"]}
    if method == "GET" and parts == ["testcases"]:
        found, token = page([case_summary(c) for c in CASES.values()], q, "testCaseIds", "testCaseId")
        return 200, {"testCases": found, "nextToken": token}
    if method == "GET" and len(parts) == 2 and parts[0] == "testsuites":
        return 200, find(SUITES, "TestSuite", parts[1])
    if method == "GET" and len(parts) in (3, 4) and parts[0] == "testruns" and parts[2] == "steps":
        run = find(RUNS, "TestRun", parts[1])
        steps = [s for s in run["steps"]
                 if all(s.get(k) == q[k][0] for k in ("testCaseId", "testSuiteId") if k in q)]
        if len(parts) == 4:
            step = next((s for s in steps if s["stepName"] == parts[3]), None) or not_found("TestRunStep", parts[3])
            return 200, {**step, "testRunId": run["testRunId"]}
        summaries = [{k: v for k, v in s.items() if k != "stepRunSummary"} | {"testRunId": run["testRunId"]} for s in steps]
        found, token = page(summaries, q)
        return 200, {"testRunSteps": found, "nextToken": token}
    if method == "DELETE" and len(parts) == 2 and parts[0] == "tags":
        item = find({i["arn"]: i for i in [*CONFIGS.values(), *CASES.values()]}, "Resource", parts[1])
        for key in q.get("tagKeys", []):
            item["tags"].pop(key, None)
        return 200, None
    raise Error(404, "ResourceNotFoundException", f"no route for {method} /{'/'.join(parts)}")


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        url = urlsplit(self.path)
        parts = [unquote(p) for p in url.path.split("/") if p]
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            status, out = route(self.command, parts, parse_qs(url.query), json.loads(raw) if raw else {})
            headers = {}
        except Error as e:
            status, out, headers = e.status, e.body, {"X-Amzn-ErrorType": e.kind}
        data = b"" if out is None else json.dumps({k: v for k, v in out.items() if v is not None}).encode()
        self.send_response(status)
        for k, v in headers.items():
            self.send_header(k, v)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PATCH = do_DELETE = answer


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print(f"AppTest stand-in on http://127.0.0.1:{sys.argv[1]}", flush=True)
    server.serve_forever()
